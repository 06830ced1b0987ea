/*
 * Holds a region's name, fixed when the object is made.
 */
package location

class Region(val name: String)
