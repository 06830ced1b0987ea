// Stands for androidx.lifecycle's LifecycleOwner under its shortened name.
package androidx.lifecycle

typealias b0_2 = LifecycleOwner
