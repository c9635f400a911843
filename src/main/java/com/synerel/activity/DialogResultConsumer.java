/*
 * Adapts a Consumer callback to two targets chosen by kind. Kind 0 passes the received AlertDialog
 * to AppDetailsActivity, and any other kind runs the stored FailableConsumer through Apache
 * Commons Lang Functions.accept.
 */
package com.synerel.activity;

/**
 * Consumer 回调：0=把 AlertDialog 交给 AppDetailsActivity，其它=交给 FailableConsumer
 */
public final class DialogResultConsumer implements java.util.function.Consumer {
    public final int kind; // 0=AppDetailsActivity, 其它=FailableConsumer
    public final Object target;

    public DialogResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object param) {
        switch (kind) {
            case 0:
                AppDetailsActivity.openBrowserActivity((AppDetailsActivity) target,
                    (androidx.appcompat.app.AlertDialog) param);
                break;
            default:
                // Functions.accept rethrows any checked exception from the failable consumer as an
                // unchecked one, which lets Consumer.accept call it.
                org.apache.commons.lang3.Functions.accept(
                    (org.apache.commons.lang3.Functions.FailableConsumer) target, param);
                break;
        }
    }
}
