/*
 * A RowFactory subclass that adds nothing beyond the kind it passes up.
 */
package lead

import factories.RowFactory

class LeadSubItemFactory(kind: Int) : RowFactory(kind)
