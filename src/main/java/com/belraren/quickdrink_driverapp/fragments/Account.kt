/*
 * Account screen fragment that turns taps on two rows into navigation. onCreateView inflates
 * fragment_account through data binding and makes this fragment the click listener for both rows,
 * so onClick dispatches by view id. Legal opens only when CheckValidations reports a network, and
 * otherwise an internet dialog appears, while logout always shows LogoutDialog.
 */
package com.belraren.quickdrink_driverapp.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belraren.quickdrink_driverapp.Activities.Legal
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.FragmentAccountBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.dialoges.LogoutDialog
import utils.CheckValidations

class Account(context: Context) : Fragment(), View.OnClickListener {

    lateinit var mBinding: FragmentAccountBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is assigned only here, so reading it before onCreateView throws.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)

        mBinding.logoutlayout.setOnClickListener(this)
        mBinding.legallayout.setOnClickListener(this)
        return mBinding.root
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view, and ids other than these two rows are ignored.
        when (v!!.id) {
            R.id.legallayout -> {
                if (CheckValidations.isNetworkAvailable(requireActivity())) {
                    startActivity(Intent(context, Legal::class.java))
                } else {
                    InternetconnectDialog(context).showdialog()
                }
            }

            R.id.logoutlayout -> {
                LogoutDialog(context).showdialog()
            }
        }
    }


}
