/*
 * Defines the view contract that presenters drive: a tip message, plus showing and hiding a
 * loading indicator. It also defines an empty presenter marker type. BaseViewImpl implements the
 * view by forwarding every call to a wrapped BaseView, so an existing view implementation can be
 * reused or swapped behind it.
 */
package cn.aldevia.base.contract;

import com.branodex.cocoadialog.CocoaDialogAction;

public interface BaseContract {

    interface BaseView {

        void showTipMsg(String msg);

        void showLoading();

        void showLoading(boolean cancelable);

        /**
         * The implementation in BaseViewDelegate reads only cancelable and ignores the text and
         * listener arguments.
         */
        @Deprecated
        void showLoading(boolean cancelable, String title, String message,
                         String confirmBtnText, CocoaDialogAction.OnClickListener positiveListener, CocoaDialogAction.OnClickListener negativeListener);

        void hideLoading();
    }

    interface BasePresenter {

    }

    class BaseViewImpl implements BaseView {

        /**
         * May be null; every forwarding method checks it, so a null delegate makes each call a
         * no-op instead of throwing.
         */
        private BaseView viewDelegate;

        public BaseViewImpl(BaseView viewDelegate) {
            this.viewDelegate = viewDelegate;
        }

        public BaseView getViewDelegate() {
            return viewDelegate;
        }

        @Override
        public void showTipMsg(String msg) {
            if(viewDelegate != null) {
                viewDelegate.showTipMsg(msg);
            }
        }

        @Override
        public void showLoading() {
            if(viewDelegate != null) {
                viewDelegate.showLoading();
            }
        }

        @Override
        public void showLoading(boolean cancelable) {
            if(viewDelegate != null) {
                viewDelegate.showLoading(cancelable);
            }
        }

        @Override
        @Deprecated
        public void showLoading(boolean cancelable, String title, String message, String confirmBtnText, CocoaDialogAction.OnClickListener positiveListener, CocoaDialogAction.OnClickListener negativeListener) {
            if(viewDelegate != null) {
                viewDelegate.showLoading(cancelable, title, message, confirmBtnText, positiveListener, negativeListener);
            }
        }

        @Override
        public void hideLoading() {
            if(viewDelegate != null) {
                viewDelegate.hideLoading();
            }
        }
    }

}
