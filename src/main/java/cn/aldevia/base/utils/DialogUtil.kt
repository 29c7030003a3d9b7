/*
 * All alert overloads go through build, which turns strings, or string resources where 0 means
 * absent, into a CocoaDialog alert with zero, one or two actions. The custom and input dialogs
 * inflate layouts into a custom-style CocoaDialog four fifths of the screen wide and wire their
 * own buttons, while loading wraps a plain AppCompatDialog in DialogDelegate. The two builders
 * hold String or resource values in Any? fields and turn them into text only at build time,
 * through resolve.
 */
package cn.aldevia.base.utils

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import cn.aldevia.base.R
import com.branodex.cocoadialog.CocoaDialog
import com.branodex.cocoadialog.CocoaDialogAction
import com.branodex.cocoadialog.CocoaDialogActionStyle
import com.branodex.cocoadialog.CocoaDialogStyle

/**
 * The app's dialogs: alerts (title, message, up to two buttons; the first text goes with the first
 * listener), action sheets, a custom-view alert, the loading dialog and the alert / input builders.
 * Alerts come back built, not shown.
 */
object DialogUtil {

    /**
     * Resource id 0 means no text; any other id goes to getString, which throws
     * Resources.NotFoundException for an id that does not exist.
     */
    private fun text(context: Context, resId: Int): String? = if (resId == 0) null else context.getString(resId)

    /**
     * The left text and leftListener always travel together, and so do the right text and
     * rightListener, whichever overload called in.
     */
    private fun build(
        context: Context, title: String?, msg: String?, cancelable: Boolean,
        left: String?, right: String?,
        leftListener: CocoaDialogAction.OnClickListener?, rightListener: CocoaDialogAction.OnClickListener?
    ): CocoaDialog {
        val builder = CocoaDialog.Builder(context, CocoaDialogStyle.alert)
            .setTitle(title)
            .setMessage(msg)
            .setCancelable(cancelable)
        // When both buttons exist the left one gets the cancel style; a lone button, whether left
        // or right, keeps the normal style.
        val both = !TextUtils.isEmpty(left) && !TextUtils.isEmpty(right)
        // Null or empty text adds no action, so a listener passed for a missing button is never
        // attached.
        if (!TextUtils.isEmpty(left)) {
            builder.addAction(CocoaDialogAction(left, if (both) CocoaDialogActionStyle.cancel else CocoaDialogActionStyle.normal, leftListener))
        }
        if (!TextUtils.isEmpty(right)) {
            builder.addAction(CocoaDialogAction(right, CocoaDialogActionStyle.normal, rightListener))
        }
        return builder.build()
    }

    /**
     * Single button with no listener; cancelable is true in every overload that lacks that
     * parameter.
     */
    @JvmStatic
    fun alert(context: Context, title: String?, msg: String?, button: String?): CocoaDialog =
        build(context, title, msg, true, button, null, null, null)

    /**
     * Two buttons, neither with a listener.
     */
    @JvmStatic
    fun alert(context: Context, title: String?, msg: String?, left: String?, right: String?): CocoaDialog =
        build(context, title, msg, true, left, right, null, null)

    /**
     * The only listener goes to the left button, and the right button has none.
     */
    @JvmStatic
    fun alert(
        context: Context, title: String?, msg: String?, left: String?, right: String?,
        negativeListener: CocoaDialogAction.OnClickListener?
    ): CocoaDialog = build(context, title, msg, true, left, right, negativeListener, null)

    @JvmStatic
    fun alert(
        context: Context, title: String?, msg: String?, left: String?, right: String?,
        negativeListener: CocoaDialogAction.OnClickListener?, positiveListener: CocoaDialogAction.OnClickListener?
    ): CocoaDialog = build(context, title, msg, true, left, right, negativeListener, positiveListener)

    /**
     * Same as the left-listener overload but with cancelable given by the caller.
     */
    @JvmStatic
    fun alert(
        context: Context, title: String?, msg: String?, cancelable: Boolean, left: String?, right: String?,
        negativeListener: CocoaDialogAction.OnClickListener?
    ): CocoaDialog = build(context, title, msg, cancelable, left, right, negativeListener, null)

    @JvmStatic
    fun alert(
        context: Context, title: String?, msg: String?, cancelable: Boolean, left: String?, right: String?,
        negativeListener: CocoaDialogAction.OnClickListener?, positiveListener: CocoaDialogAction.OnClickListener?
    ): CocoaDialog = build(context, title, msg, cancelable, left, right, negativeListener, positiveListener)

    /**
     * Resource overload: an id of 0 drops that part, so title 0 gives an alert without a title.
     */
    @JvmStatic
    fun alert(context: Context, title: Int, msg: Int, button: Int): CocoaDialog =
        build(context, text(context, title), text(context, msg), true, text(context, button), null, null, null)

    /**
     * The listener belongs to the only button, which build treats as the left one.
     */
    @JvmStatic
    fun alert(context: Context, title: Int, msg: Int, button: Int, listener: CocoaDialogAction.OnClickListener?): CocoaDialog =
        build(context, text(context, title), text(context, msg), true, text(context, button), null, listener, null)

    /**
     * cancelable comes last here but before button in the next overload, so argument order differs
     * between the two.
     */
    @JvmStatic
    fun alert(context: Context, title: Int, msg: Int, button: Int, cancelable: Boolean): CocoaDialog =
        build(context, text(context, title), text(context, msg), cancelable, text(context, button), null, null, null)

    @JvmStatic
    fun alert(
        context: Context, title: Int, msg: Int, cancelable: Boolean, button: Int,
        listener: CocoaDialogAction.OnClickListener?
    ): CocoaDialog = build(context, text(context, title), text(context, msg), cancelable, text(context, button), null, listener, null)

    /**
     * Resource version of the two-button overload with only a left listener.
     */
    @JvmStatic
    fun alert(
        context: Context, title: Int, msg: Int, left: Int, right: Int,
        negativeListener: CocoaDialogAction.OnClickListener?
    ): CocoaDialog = build(context, text(context, title), text(context, msg), true, text(context, left), text(context, right), negativeListener, null)

    @JvmStatic
    fun alert(
        context: Context, title: Int, msg: Int, left: Int, right: Int,
        negativeListener: CocoaDialogAction.OnClickListener?, positiveListener: CocoaDialogAction.OnClickListener?
    ): CocoaDialog = build(context, text(context, title), text(context, msg), true, text(context, left), text(context, right), negativeListener, positiveListener)

    /**
     * The fullest resource overload: cancelable, two buttons and both listeners.
     */
    @JvmStatic
    fun alert(
        context: Context, title: Int, msg: Int, cancelable: Boolean, left: Int, right: Int,
        negativeListener: CocoaDialogAction.OnClickListener?, positiveListener: CocoaDialogAction.OnClickListener?
    ): CocoaDialog = build(context, text(context, title), text(context, msg), cancelable, text(context, left), text(context, right), negativeListener, positiveListener)

    /** Action sheet with up to two items and a cancel row; a listener for each, cancel's first. */
    @JvmStatic
    fun actionSheet(
        context: Context, title: Int, msg: Int, cancel: Int, first: Int, second: Int,
        cancelListener: CocoaDialogAction.OnClickListener?, firstListener: CocoaDialogAction.OnClickListener?,
        secondListener: CocoaDialogAction.OnClickListener?
    ): CocoaDialog {
        val builder = CocoaDialog.Builder(context, CocoaDialogStyle.actionSheet)
            .setTitle(text(context, title))
            .setMessage(text(context, msg))
        // Rows are added as first, second, then cancel, whatever the parameter order; an id of 0
        // leaves that row out.
        if (first != 0) builder.addAction(first, CocoaDialogActionStyle.normal, firstListener)
        if (second != 0) builder.addAction(second, CocoaDialogActionStyle.normal, secondListener)
        if (cancel != 0) builder.addAction(cancel, CocoaDialogActionStyle.cancel, cancelListener)
        return builder.build()
    }

    /** Alert whose body is [customView] under the title and message. */
    @JvmStatic
    fun custom(
        context: Context, customView: View?, title: String?, msg: String?, cancelable: Boolean,
        canceledOnTouchOutside: Boolean, left: String?, right: String?, dismissOnLeft: Boolean, dismissOnRight: Boolean,
        leftListener: CocoaDialogAction.OnClickListener?, rightListener: CocoaDialogAction.OnClickListener?
    ): CocoaDialog {
        // Inflated with no parent, so the root's own layout params are not applied; the size comes
        // from setCustomWidth and setCustomHeight below.
        val root = LayoutInflater.from(context).inflate(R.layout.base_dialog_custom, null, false)
        // Width is four fifths of the screen width with integer division: a 1080 px screen gives
        // 864 px.
        val dialog = CocoaDialog.Builder(context, CocoaDialogStyle.custom)
            .setCustomContentView(root)
            .setCustomWidth(DisplayUtils.getScreenWidth(context) * 4 / 5)
            .setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setCancelable(cancelable)
            .build()
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // The !! asserts the layout has these ids; a missing one throws NullPointerException here.
        bindText(root.findViewById(R.id.tv_dialog_title)!!, title)
        bindText(root.findViewById(R.id.tv_dialog_message)!!, msg)
        // A view may have only one parent, so it is detached from any previous one first;
        // otherwise addView would throw IllegalStateException.
        if (customView != null) {
            (customView.parent as? ViewGroup)?.removeView(customView)
            root.findViewById<ViewGroup>(R.id.layout_dialog_custom)!!.addView(customView)
        }
        // A button with empty text is hidden by bindText but still gets its click listener.
        bindButton(root.findViewById(R.id.btn_dialog_left)!!, left, dialog, dismissOnLeft, leftListener)
        bindButton(root.findViewById(R.id.btn_dialog_right)!!, right, dialog, dismissOnRight, rightListener)
        return dialog
    }

    private fun bindText(view: TextView, value: CharSequence?) {
        view.text = value
        // GONE takes the view out of layout, so an empty title, message or button leaves no gap.
        view.visibility = if (TextUtils.isEmpty(value)) View.GONE else View.VISIBLE
    }

    private fun bindButton(
        view: TextView, value: String?, dialog: CocoaDialog, dismiss: Boolean,
        listener: CocoaDialogAction.OnClickListener?
    ) {
        bindText(view, value)
        // The listener runs before dismiss, so it can still read the dialog's views; when dismiss
        // is false, the listener must close the dialog itself.
        view.setOnClickListener {
            listener?.onClick(dialog)
            if (dismiss) dialog.dismiss()
        }
    }

    /** The loading dialog (a spinner); shown and hidden through the delegate. */
    @JvmStatic
    fun loading(context: Context, cancelable: Boolean): DialogDelegate {
        // A plain AppCompatDialog rather than a CocoaDialog, with no title and a transparent
        // window, so only the layout's content shows.
        val dialog = AppCompatDialog(context)
        // Must come before setContentView; requesting a window feature after content is set throws
        // AndroidRuntimeException.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.base_dialog_loading)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(cancelable)
        // Touches outside never cancel it; when cancelable is true, the back key still does.
        dialog.setCanceledOnTouchOutside(false)
        return DialogDelegate(dialog)
    }

    @JvmStatic
    fun defaultAlertDialogBuilder(): AlertDialogBuilder = AlertDialogBuilder()

    @JvmStatic
    fun defaultInputDialogBuilder(): InputDialogBuilder = InputDialogBuilder()

    /**
     * Exposes only show, dismiss and isShowing, with getDialog for anything else.
     */
    class DialogDelegate(private val dialog: Dialog) {
        fun getDialog(): Dialog = dialog
        fun isShowing(): Boolean = dialog.isShowing
        fun show() = dialog.show()
        fun dismiss() = dialog.dismiss()
    }

    /** Alert with a title (default "tip"), a message and the buttons cancel / ensure unless changed. */
    class AlertDialogBuilder {
        /**
         * Each Any? holds either a String or a resource id until build, so the last setter call
         * wins, whichever type it used.
         */
        private var title: Any? = R.string.tip
        /**
         * No message by default, because resolve turns null into null text.
         */
        private var msg: Any? = null
        private var left: Any? = R.string.cancel
        private var right: Any? = R.string.ensure
        private var leftClick: CocoaDialogAction.OnClickListener? = null
        private var rightClick: CocoaDialogAction.OnClickListener? = null
        private var cancelable = true

        fun title(title: String?) = apply { this.title = title }
        fun title(title: Int) = apply { this.title = title }
        fun msg(msg: String?) = apply { this.msg = msg }
        fun msg(msg: Int) = apply { this.msg = msg }
        fun leftButton(text: String?) = apply { this.left = text }
        fun leftButton(text: Int) = apply { this.left = text }
        fun rightButton(text: String?) = apply { this.right = text }
        fun rightButton(text: Int) = apply { this.right = text }
        fun leftClick(listener: CocoaDialogAction.OnClickListener?) = apply { this.leftClick = listener }
        fun rightClick(listener: CocoaDialogAction.OnClickListener?) = apply { this.rightClick = listener }
        fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /**
         * Values are resolved against this call's context; leftButton(null) or leftButton(0)
         * resolves to null, so build adds no left button.
         */
        fun build(context: Context): CocoaDialog =
            build(context, resolve(context, title), resolve(context, msg), cancelable,
                resolve(context, left), resolve(context, right), leftClick, rightClick)
    }

    /** Dialog with a title, one input box and cancel / ensure; ensure hands the box to its listener. */
    class InputDialogBuilder {
        interface InputClickListener {
            fun onClick(dialog: CocoaDialog, editText: EditText)
        }

        interface OnInitViewListener {
            fun onInitCustomView(customView: View, editText: EditText)
        }

        /**
         * Title and hint start as null: no title row and no hint.
         */
        private var title: Any? = null
        private var hint: Any? = null
        /**
         * A length of 0 or less sets no limit.
         */
        private var inputLength = 0
        private var rightClickListener: InputClickListener? = null
        private var initViewListener: OnInitViewListener? = null
        /**
         * false by default, so the ensure listener must dismiss the dialog itself unless this is
         * turned on.
         */
        private var dismissWhenRightClick = false

        fun title(title: String?) = apply { this.title = title }
        fun title(title: Int) = apply { this.title = title }
        fun inputHint(hint: String?) = apply { this.hint = hint }
        fun inputHint(hint: Int) = apply { this.hint = hint }
        fun inputLength(length: Int) = apply { this.inputLength = length }
        fun rightClickListener(listener: InputClickListener?) = apply { this.rightClickListener = listener }
        fun initViewListener(listener: OnInitViewListener?) = apply { this.initViewListener = listener }
        fun dismissWhenRightClick(dismiss: Boolean) = apply { this.dismissWhenRightClick = dismiss }

        fun build(context: Context): CocoaDialog {
            val root = LayoutInflater.from(context).inflate(R.layout.base_dialog_input, null, false)
            // setCancelable is not called here, unlike in custom.
            val dialog = CocoaDialog.Builder(context, CocoaDialogStyle.custom)
                .setCustomContentView(root)
                .setCustomWidth(DisplayUtils.getScreenWidth(context) * 4 / 5)
                .setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .build()
            val editText = root.findViewById<EditText>(R.id.et_dialog_input)!!
            bindText(root.findViewById(R.id.tv_dialog_title)!!, resolve(context, title))
            editText.hint = resolve(context, hint)
            if (inputLength > 0) {
                // Replaces any filters the layout set on the box: a length of 20 limits both
                // typing and pasting to 20 characters.
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(inputLength))
            }
            // The left button only dismisses; there is no listener for it.
            root.findViewById<View>(R.id.btn_dialog_left)!!.setOnClickListener { dialog.dismiss() }
            root.findViewById<View>(R.id.btn_dialog_right)!!.setOnClickListener {
                // The EditText itself is passed, not its text, so the listener reads and checks
                // the input itself.
                rightClickListener?.onClick(dialog, editText)
                if (dismissWhenRightClick) dialog.dismiss()
            }
            // Called last, after the default wiring, so it can override the hint, the filters or
            // the click listeners.
            initViewListener?.onInitCustomView(root, editText)
            return dialog
        }
    }

    /**
     * Int is checked before CharSequence; any other value, null included, gives null text, and an
     * Int of 0 also gives null through text.
     */
    private fun resolve(context: Context, value: Any?): String? = when (value) {
        is Int -> text(context, value)
        is CharSequence -> value.toString()
        else -> null
    }
}
