package support

import factories.RowFactory

class SupportFunctions(kind: Int) : RowFactory(kind)
