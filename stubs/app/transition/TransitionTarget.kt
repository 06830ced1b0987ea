// Stands for Coil's TransitionTarget under the name the transitions use.
package app.transition

typealias TransitionTarget = coil.transition.TransitionTarget
