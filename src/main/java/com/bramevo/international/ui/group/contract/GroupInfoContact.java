package com.bramevo.international.ui.group.contract;

/** A page that asks GroupInfoPresenter about a group and gets the answer back by action code. */
public interface GroupInfoContact {

    interface View {
        /** The answer to a request; action 2 carries a Boolean: whether the group can be joined directly. */
        void onPresenterResult(int action, Object object);

        void onFragmentFinish();
    }

    /** Reads a presenter result as the type the caller expects. */
    @SuppressWarnings("unchecked")
    static <T> T cast(Object object) {
        return (T) object;
    }
}
