// Stands for Coil's CrossfadeDrawable under the name the transitions use.
package app.drawable

typealias CrossfadeDrawable = coil.drawable.CrossfadeDrawable
