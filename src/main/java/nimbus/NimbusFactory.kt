/*
 * A RowFactory subclass that adds nothing beyond the kind it passes up.
 */
package nimbus

import factories.RowFactory

class NimbusFactory(kind: Int) : RowFactory(kind)
