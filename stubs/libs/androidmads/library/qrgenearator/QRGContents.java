// Stand-in for QRGenerator (androidmads.library.qrgenearator), for running the app here.
package androidmads.library.qrgenearator;

public final class QRGContents {
    private QRGContents() {
    }

    /** What the encoded data is. */
    public static final class Type {
        /** Plain text, encoded as it is. */
        public static final String TEXT = "TEXT_TYPE";

        private Type() {
        }
    }
}
