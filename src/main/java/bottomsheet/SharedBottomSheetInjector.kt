/*
 * One-method interface that receives a SharedBottomSheet instance to inject.
 */
package bottomsheet

interface SharedBottomSheetInjector {
    fun injectSharedBottomSheet(instance: SharedBottomSheet)
}
