// Stands for okio's Buffer under its shortened name.
package Rl

typealias g_2 = okio.Buffer
