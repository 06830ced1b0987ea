/*
 * A RowFactory subclass that adds nothing beyond the kind it passes up.
 */
package promo

import factories.RowFactory

class PromoFactory(kind: Int) : RowFactory(kind)
