/*
 * Routes the user to one of two login screens. A stored activation code goes straight to code
 * login. Otherwise a stored non-empty user name with a non-null password goes to user login. If
 * neither applies, the chooser stays open with one button for each route. Every route starts its
 * activity and finishes this one.
 */
package com.zalveTor.app.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.AuthChooserFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthChooserActivity : Hilt_AuthChooserActivity() {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    private lateinit var authBinding: AuthChooserFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authBinding = AuthChooserFragmentBinding.inflate(layoutInflater)
        setContentView(authBinding.root)
        // finish() does not return from onCreate, so the stored-username check below is an else
        // branch: a code session (which also stores a user name) opens code login only.
        if(preferencesHelper.activeCode!=null){
           openActiveAuth()
        }
        else if(preferencesHelper.userName!=null && preferencesHelper.password!=null) {
            // Only the user name must be non-empty; an empty stored password still passes because
            // it is only checked for null.
            if (preferencesHelper.userName!!.isNotEmpty()) {
                openUserAuth()
            }
        }
        // These listeners are attached even after a redirect, but by then the activity is already
        // finishing.
        authBinding.activeTypeTV.setOnClickListener{
        openActiveAuth()
        }
        authBinding.userAuthTypeTV.setOnClickListener{
          openUserAuth()
        }
    }

    /**
     * Finishing removes the chooser, so Back from either login screen leaves the app instead of
     * returning here.
     */
    private fun openActiveAuth() {
        val i = Intent(this,ActiveAuthActivity::class.java)
       startActivity(i)
        finish()
    }

    private fun openUserAuth() {
        val i = Intent(this,UserAuthActivity::class.java)
        startActivity(i)
        finish()
    }
}
