// Stands for Navigation's NavController under its shortened name.
package R3

typealias A_2 = androidx.navigation.NavController
