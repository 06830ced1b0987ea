/*
 * Message-less exception the watchdog reports with the stalled looper thread's stack.
 */
package app.anr

class AnrException : Exception()
