package com.w2p.ludo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.w2p.ludo.R;
import com.w2p.ludo.model.TransactionResponse;

import java.util.ArrayList;

import app.callbacks.CallbackDispatcher;
import app.ludo.callbacks.BaseActivity;
import app.ludo.callbacks.TransactionsClickListener;
import app.ludo.tasks.ViewModelFactory;
import app.ludo.ui.MultiTypeListAdapter;
import app.ui.binding.ListBaseBinding;
import viewmodel2.AmountViewModel;

/**
 * The wallet's transactions, newest first, in pages of 10 ("load more"), narrowed by a type filter
 * and a date range. A row opens its details.
 */
public class ActivityTransactions extends BaseActivity {
    public static final int PLACEHOLDER_ZERO = 0;

    public ListBaseBinding binding;
    public AmountViewModel viewModel;
    public final ArrayList<TransactionResponse.Data> transactionList = new ArrayList<>();
    public MultiTypeListAdapter adapter;
    /** Rows to skip on the server: "" for the first page, else the number of rows already shown. */
    public String offset = "";
    /** The filter option picked in the dialog ("0" = all). */
    public String selectedFilter = "0";
    /** The type sent to the server ("" = all). */
    public String transactionType = "";
    /** The date range sent to the server, "yyyy-MM-dd" ("" = no bound). */
    public String fromDate = "";
    public String toDate = "";
    /** The date range last picked, in UTC milliseconds (a = start, b = end). */
    public g0.c_2 selectedDateRange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transactions);
        viewModel = (AmountViewModel) new ViewModelFactory(this).get(AmountViewModel.class);

        adapter = new MultiTypeListAdapter(transactionList, 1);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);

        binding.imgEmpty.setOnClickListener(new TransactionsClickListener(this, 0));
        binding.retry.setOnClickListener(new TransactionsClickListener(this, 1));
        binding.emptyLayout.setOnClickListener(new TransactionsClickListener(this, 2));
        binding.lnrBadge.setOnClickListener(new TransactionsClickListener(this, 3));
        loadTransactions();
    }

    /** GET /transactions with the current filter, range and offset; the page is shown by CallbackDispatcher 6. */
    public void loadTransactions() {
        ((LiveData) viewModel.getTransactions(this, transactionType, offset, fromDate, toDate))
                .observe(this, new CallbackDispatcher(6, this));
    }
}
