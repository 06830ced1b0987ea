// Stands for okio's FileSystem under its shortened name.
package Rl

typealias w_2 = okio.FileSystem
