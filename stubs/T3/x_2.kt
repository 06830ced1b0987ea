// Stands for a shortened lambda that names a descriptor's element by its serial name (kind 4).
package T3

import Yk.e_2

class x_2(private val descriptor: e_2, private val kind: Int) : (Int) -> CharSequence {
    override fun invoke(index: Int): CharSequence = descriptor.a(index).c()
}
