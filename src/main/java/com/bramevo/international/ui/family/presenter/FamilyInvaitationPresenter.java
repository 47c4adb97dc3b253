package com.bramevo.international.ui.family.presenter;

/**
 * The invitations a family sent (the family's collection of type 2, "DATA_LIVE_FAMILY_APPLY", a
 * page at a time) and sending or cancelling one; a cancelled invitation is told to the page by
 * its record id ("DATA_LIVE_FAMILY_MANAGER_CANCEL_INVITE").
 */
public class FamilyInvaitationPresenter extends FamilyApplyPresenter {
    static final int COLLECTION_INVITATIONS = 2;

    @Override
    int collectionType() {
        return COLLECTION_INVITATIONS;
    }
}
