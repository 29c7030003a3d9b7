/*
 * Helpers that delay view lookups and argument reads until first use through Kotlin lazy, fill a
 * fragment's arguments, attach one click handler to many views, and convert dp to pixels with the
 * system display density. Each Lazy reads the fragment's view, the activity's views or the
 * arguments only on first access and caches that result, so it must first be touched once they
 * exist.
 */
package cn.aldevia.base.utils

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * 基础扩展
 */
inline fun <reified T: View> Fragment.lazyFindViewMayNull(@IdRes id: Int): Lazy<T?> {
    // If the fragment has no view at first access, null is cached and stays the result even after
    // the view is created.
    return lazy { view?.findViewById(id) }
}

inline fun <reified T: View> Fragment.lazyFindView(@IdRes id: Int): Lazy<T> {
    // Throws NullPointerException if the view is absent or the id isn't found on first access.
    return lazy { view?.findViewById(id)!! }
}

inline fun <reified T: View> Activity.lazyFindViewMayNull(@IdRes id: Int): Lazy<T?> {
    return lazy { findViewById(id) }
}

inline fun <reified T: View> Activity.lazyFindView(@IdRes id: Int): Lazy<T> {
    return lazy { findViewById(id)!! }
}

/**
 * Only runs block and returns its Lazy unchanged.
 */
inline fun <reified T> lazyFindView(crossinline block: ()->Lazy<T>): Lazy<T> {
    return block()
}

/**
 * Replaces any existing arguments with a fresh Bundle filled by block, then returns the same
 * fragment for chaining.
 */
inline fun Fragment.wrapFragmentBundle(crossinline block: Bundle.()->Unit): Fragment {
    val bundle = Bundle()
    bundle.block()
    this.arguments = bundle
    return this
}

inline fun <reified T> Fragment.lazyGetBundleParamsMayNull(key: String): Lazy<T?> {
    // Because T is reified, a stored value of another type throws ClassCastException on first
    // access.
    return lazy { arguments?.get(key) as T? }
}

inline fun <reified T> Fragment.lazyGetBundleParams(key: String): Lazy<T> {
    return lazy { arguments!!.get(key) as T}
}

inline fun <reified T> Fragment.lazyGetBundleParams(key: String, defaultValue: T): Lazy<T> {
    // Falls back to defaultValue when arguments are null, the key is missing, or the value isn't a
    // T.
    return lazy { if (arguments == null) defaultValue else arguments!!.get(key) as? T ?: defaultValue}
}

/**
 * 初始化多个 View 的点击事件
 */
inline fun Fragment.initViewClickListener(ids: IntArray, crossinline block: (v: View)->Unit) {
    ids.forEach {
        // A null view or an id not found in it is skipped without error.
        view?.findViewById<View?>(it)?.let {
            it.setOnClickListener { block(it) }
        }
    }
}

inline fun Fragment.initViewClickListener(views: Array<View>, crossinline block: (v: View)->Unit) {
    views.forEach {
        it.setOnClickListener { block(it) }
    }
}

val Int.dp: Int get() {
    val scale = Resources.getSystem().displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 at density 2.75 gives 27.5
    // + 0.5 = 28.
    return (this * scale + 0.5f).toInt()
}

val Int.dpf: Float get() {
    val scale = Resources.getSystem().displayMetrics.density
    return this * scale
}

val Float.dpf: Float get() {
    val scale = Resources.getSystem().displayMetrics.density
    return this * scale
}

val Float.dp: Int get() {
    val scale = Resources.getSystem().displayMetrics.density
    return (this * scale + 0.5f).toInt()
}
