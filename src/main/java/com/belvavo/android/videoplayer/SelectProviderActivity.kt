/*
 * Hosts SelectProviderFragment in this activity's layout and acts as its navigator, so when the
 * fragment pops, the activity finishes.
 */
package com.belvavo.android.videoplayer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvavo.android.core.auth.selectprovider.SelectProviderNavigator
import com.belvavo.android.core.auth.selectprovider.SelectProviderFragment
import com.belvavo.android.core.util.setupActivity

class SelectProviderActivity : AppCompatActivity(), SelectProviderNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_provider)
        setupActivity(this)
        // The fragment is replaced into the container on every onCreate call.
        supportFragmentManager.beginTransaction().apply {
            // Passes this activity as the fragment's SelectProviderNavigator, so its pop() call
            // ends up in pop() below.
            replace(R.id.activity_select_provider_fragment_layout, SelectProviderFragment(this@SelectProviderActivity))
        }.commit()
    }

    /**
     * Finishing returns the user to whichever screen started this activity.
     */
    override fun pop() {
        timber.log.Timber.d("Pop Called!")
        finish()
    }
}
