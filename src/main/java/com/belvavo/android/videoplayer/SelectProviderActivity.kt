package com.belvavo.android.videoplayer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvavo.android.core.auth.selectprovider.SelectProviderCallback
import com.belvavo.android.core.auth.selectprovider.SelectProviderFragment
import com.belvavo.android.core.util.configureActivity

/**
 * Hosts SelectProviderFragment and finishes itself when the fragment calls pop().
 */
class SelectProviderActivity : AppCompatActivity(), SelectProviderCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_provider)
        configureActivity(this)
        supportFragmentManager.beginTransaction().apply {
            // Passes this activity as the fragment's SelectProviderCallback, so its pop() call
            // ends up in pop() below.
            replace(R.id.activity_select_provider_fragment_layout, SelectProviderFragment(this@SelectProviderActivity))
        }.commit()
    }

    override fun pop() {
        timber.log.Timber.d("Pop Called!")
        finish()
    }
}
