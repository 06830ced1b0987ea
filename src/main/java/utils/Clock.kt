package utils

/**
 * The time source for MUID expiry.
 */
class Clock
