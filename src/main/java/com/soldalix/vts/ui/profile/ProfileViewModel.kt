/*
 * Loads the profile for the stored session. fetchProfile reads the token and account id from the
 * app's custom preferences. Only when both are present does it pass the repository's profile call
 * to the inherited fetchData, together with the caller's lifecycle owner and callback.
 */
package com.soldalix.vts.ui.profile

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soldalix.vts.config.PrefKeys.KEY_ACCOUNT_ID
import com.soldalix.vts.config.PrefKeys.KEY_TOKEN
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.data.repo.DataRepository
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.base.BaseViewModel
import com.belrolin.core.manager.PrefManager
import dagger.hilt.android.qualifiers.ApplicationContext

open class ProfileViewModel constructor(
    @ApplicationContext context: Context,
    private val dataRepository: DataRepository
) : BaseViewModel<ResponseData>(context) {

  fun fetchProfile(owner: LifecycleOwner, apiInterface: ApiInterface<ResponseData>) {
    val sharedPreferences =
        PrefManager.customPrefs(context)
    val token: String? = sharedPreferences.getString(KEY_TOKEN, null)
    val accountId: String? = sharedPreferences.getString(KEY_ACCOUNT_ID, null)

    // If either value is missing, the method returns without a request, so no callback fires and
    // the caller's progress bar keeps its current state.
    if (token != null && accountId != null) {
      return fetchData(
          owner, dataRepository.getProfile(token, accountId, ""), apiInterface
      )
    }

  }
}
