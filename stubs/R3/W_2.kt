// Stands for Navigation's NavHostController under its shortened name.
package R3

typealias W_2 = androidx.navigation.NavHostController
