/*
 * Login screen: onCreate inflates the layout and sends a user whose "isAlreadyLoggedIn" preference
 * is true straight to MainActivity. It then gets the ApiInterface and wires the terms checkbox,
 * the mobile-number text watcher and the next button.
 */
package com.w2p.ludo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.v2_2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.R;

import callbacks.BaseActivity;

import app.ui.binding.LoginBindingBase;

import app.ludo.util.ApiClientFactory;
import app.ludo.util.AppUtils;

import toggles.LoginCheckedListener;
import clicks.LoginClickListener;

   public final class ActivityLogin extends BaseActivity {

       public ApiInterface apiInterface;
       public LoginBindingBase binding;
       public final String emptyString = "";

       public final LoginBindingBase getBinding () {
           return binding;
       }

       /**
        * Only forwards to the superclass; no result is handled here.
        */
       @Override
       public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
           super.onActivityResult(requestCode, resultCode, intent);
       }

       @Override
        public final void onCreate(Bundle bundle) {
            super.onCreate(bundle);

           ViewDataBinding activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

          LoginBindingBase loginBindingBase = (LoginBindingBase) activityLoginBinding;

            binding = loginBindingBase;

           // Check if user is already logged in
           AppUtils.getInstance().getClass();
            if (AppUtils.getBoolPref("isAlreadyLoggedIn")) {
                startActivity(new Intent(this, MainActivity.class));
                // finish() does not end onCreate, so for an already logged-in user the setup below
                // still runs before the activity is destroyed.
                finish();
            }

           getApplication();
           ApiInterface client = ApiClientFactory.getApiService();
           this.apiInterface = client;

          getBinding().termsCheckBox.setOnCheckedChangeListener(new LoginCheckedListener(this,1));

          loginBindingBase.mobileEdit.addTextChangedListener(new v2_2(3, this));

            // LoginClickListener takes its index before the activity, unlike LoginCheckedListener
            // above.
            getBinding().nextButton.setOnClickListener(new LoginClickListener(3,this));
      }
   }
