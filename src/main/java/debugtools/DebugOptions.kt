package debugtools

/** Options of the debug screen. */
class DebugOptions
