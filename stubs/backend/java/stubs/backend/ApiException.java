/*
 * Stand-in for the real backend, for local runs and tests only: an error answered as
 * {"errors":[{"detail":...}]} with the given HTTP status.
 */
package stubs.backend;

final class ApiException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;

    ApiException(int status, String detail) {
        super(detail);
        this.status = status;
    }

    static ApiException invalid(String detail) {
        return new ApiException(422, detail);
    }

    static ApiException notFound(String detail) {
        return new ApiException(404, detail);
    }

    static ApiException forbidden(String detail) {
        return new ApiException(403, detail);
    }
}
