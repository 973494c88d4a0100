// Stand-in for quickie (io.github.g00fy2.quickie), for running the app here: there is no camera, so the
// "scanner" is a plain screen where the code is typed, and what is entered is the scanned content.
package io.github.g00fy2.quickie.content

/** A scanned code's text. */
class QRContent(val rawValue: String)
