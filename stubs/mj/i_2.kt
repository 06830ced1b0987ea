// Stand-in for Ktor's CaseInsensitiveMap under a shortened name.
package mj

import java.util.TreeMap

class i_2<V> : TreeMap<String, V>(String.CASE_INSENSITIVE_ORDER)
