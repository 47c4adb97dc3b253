/*
 * Routes presenter data to the registration fragment. From a non-empty list it reads only the
 * first element, and passes it to identityToken only when the key is "data_identity_token" and the
 * element is a BluedCheckResult.
 */
package com.bramevo.international.ui.login_register.register;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.international.ui.login_register.model.BluedCheckResult;

import java.util.List;

public final class BluedRegisterFragment_MVP implements MvpDispatcher
{
  @Override
  public void dispatchDataToUI(MvpFragment mvpFragment, String key, List list)
  {
    BluedRegisterFragment fragment = (BluedRegisterFragment)mvpFragment;
    if ((list != null) && (list.size() > 0)) {
      Object object = list.get(0);
      if (object != null) {
        key.hashCode();
        if ((key.equals("data_identity_token")) && ((BluedCheckResult.class).isInstance(object)))
          fragment.identityToken((BluedCheckResult)object); 
      } 
    } 
  }
}
