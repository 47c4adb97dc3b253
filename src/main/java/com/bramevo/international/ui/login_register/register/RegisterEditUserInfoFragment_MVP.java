/*
 * Routes presenter data to the edit-user-info fragment. Only the first element of a non-empty list
 * is read, and it reaches checkName only under the key "data_blued_nickname_checkresult" as a
 * non-null BluedCheckResult; anything else is ignored.
 */
package com.bramevo.international.ui.login_register.register;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.login_register.model.BluedCheckResult;

import java.util.List;

public final class RegisterEditUserInfoFragment_MVP implements MvpDispatcher
{
  @Override
  public void dispatchDataToUI(MvpFragment mvpFragment, String key, List list)
  {
    RegisterEditUserInfoFragment fragment = (RegisterEditUserInfoFragment)mvpFragment;
    if ((list != null) && (list.size() > 0)) {
      Object object = list.get(0);
      if (object != null) {
        key.hashCode();
        if ((key.equals("data_blued_nickname_checkresult")) && ((BluedCheckResult.class).isInstance(object)))
          fragment.checkName((BluedCheckResult)object); 
      } 
    } 
  }
}
