/*
 * A RowFactory subclass that adds nothing beyond the kind it passes up.
 */
package pubmatic

import factories.RowFactory

class PubmaticFactory(kind: Int) : RowFactory(kind)
