/*
 * Shows the user's visitors for a chosen date range and lets them filter the list by visitor
 * category. A change of period, or a date picked in the from and to fields, sends a UTC range to
 * VisitorViewModel.getVisitors. The view model reports back through the ApiCallBack methods. On
 * success the activity observes myVisitorsStatAndDetail, fills the category spinner from its stats
 * and builds the list adapter from its details. Picking a category only rebuilds the adapter from
 * the data already loaded. bindViews must run before anything else touches the binding or
 * viewModel, since both are lateinit.
 */
package com.belmevel.smartility.ui.activity.visitor.myvisitor

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.belmevel.smartility.R
import com.belmevel.smartility.adapter.MyVisitorDetailsAdapter
import com.belmevel.smartility.data.network.ApiCallBack
import com.belmevel.smartility.data.network.responses.visitor.MyVisitor
import com.belmevel.smartility.data.network.responses.visitor.MyVisitorDetails
import com.belmevel.smartility.databinding.ActivityVisitorsBinding
import com.belmevel.smartility.ui.activity.visitor.VisitorViewModel
import com.belmevel.smartility.ui.activity.visitor.imagepreview.ImagePreviewActivity
import com.belmevel.smartility.util.Constants
import com.belmevel.smartility.util.CustomProgressBar
import com.belmevel.smartility.util.getAllUnitsID
import com.belmevel.smartility.util.getCommId
import com.belmevel.smartility.util.getFormattedDate
import com.belmevel.smartility.util.getFormattedDateUtc
import com.belmevel.smartility.util.getPrivateUnitsHash
import com.belmevel.smartility.util.getPrivateUnitsID
import com.belmevel.smartility.util.getTodayDate
import com.belmevel.smartility.util.getTodayDateUtc
import com.belmevel.smartility.util.getUserId
import com.belmevel.smartility.util.showSnackBar

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Acts as its own ApiCallBack for the view model's requests and as the click listener handed to
 * MyVisitorDetailsAdapter.
 */
class MyVisitorsActivity : AppCompatActivity(), KodeinAware, ApiCallBack,
                            RecyclerViewClickListener {

    /**
     * Kodein container taken from the application, used to resolve the injected factory below.
     */
    override val kodein by kodein()
    /**
     * Resolved lazily, so it is first read in bindViews when the view model is created.
     */
    private val factory by instance<MyVisitorsViewModelFactory>()
    private lateinit var viewModel: VisitorViewModel
    private lateinit var activityVisitorsBinding: ActivityVisitorsBinding
    private var arrayAdapter: ArrayAdapter<String>? = null
    var unitIdList: ArrayList<String>? = null
    var privateUnitsMap: HashMap<String, String>? = null
    var categoryList: ArrayList<String>? = null
    /**
     * UTC-formatted bounds of the range chosen through the period spinner. fromDate is also passed
     * to every adapter built in reload and onSuccess.
     */
    var fromDate: String? = null
    var toDate: String? = null

    private val TAG = "MyVisitorsActivity"
    val progressBar = CustomProgressBar()
    /**
     * Category text passed to the adapter. It is set by the category spinner and reset on each
     * period change.
     */
    var filterCategory: String? = null

    /**
     * Working calendar for the spinner's relative periods. fromCalerdar and toCalendar hold the
     * bounds picked in the date fields.
     */
    var cal = Calendar.getInstance()
    var fromCalerdar = Calendar.getInstance()
    var toCalendar = Calendar.getInstance()
    /**
     * Scratch values that seed whichever date picker is being opened.
     */
    var day = 0
    var month = 0
    var year = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolBar()
        unitIdList = getAllUnitsID()
        privateUnitsMap = getPrivateUnitsHash()
        // Preselects the entry at index 1 without animation, while both date fields start at
        // today's local date.
        activityVisitorsBinding.periodSpinner.setSelection(1, false)
        activityVisitorsBinding.fromDateEditText.setText(getTodayDate())
        activityVisitorsBinding.toDateEditText.setText(getTodayDate())
        activityVisitorsBinding.periodSpinner
                .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?, selectedItemView: View?,
                position: Int, l: Long
            ) {
                // Fresh instances mean a new selection never builds on an earlier shift. They also
                // reset both picker bounds to now.
                cal = Calendar.getInstance()
                fromCalerdar = Calendar.getInstance()
                toCalendar = Calendar.getInstance()

                // Clears any category chosen for the previous period's data.
                filterCategory = ""

                if (position == -1) {
                    fromDate = getTodayDateUtc()
                    toDate = getTodayDateUtc()
                    viewModel.getVisitors(getCommId(), getPrivateUnitsID(), com.belmevel.smartility.util.getUserId(), fromDate!!, toDate!!)
                }

                if (position > -1) {
                    when (activityVisitorsBinding.periodSpinner.selectedItem.toString()) {
                        "Today" -> {
                            activityVisitorsBinding.periodLayout.visibility = View.GONE
                            fromDate = getTodayDateUtc()
                            toDate = getTodayDateUtc()
                        }
                        "Yesterday" -> {
                            activityVisitorsBinding.periodLayout.visibility = View.GONE

                            // Both bounds become the same day, one day before today, for example
                            // day 10 gives day 9 for from and to.
                            cal.add(Calendar.DATE, -1)
                            fromDate = getFormattedDateUtc(cal.time)
                            toDate = getFormattedDateUtc(cal.time)
                        }
                        "This Week" -> {
                            activityVisitorsBinding.periodLayout.visibility = View.GONE

                            // Calendar moves within its current week, which depends on the
                            // locale's first day of week. Where weeks start on Sunday, a Wednesday
                            // moves back three days; the range then runs to today.
                            cal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                            fromDate = getFormattedDateUtc(cal.time)
                            toDate = getTodayDateUtc()
                        }
                        "Period" -> {
                            // the range is then picked through the date fields
                            activityVisitorsBinding.periodLayout.visibility = View.VISIBLE
                            // Returns before the fetch below, so no request is sent until a date
                            // is picked in one of the now visible fields.
                            return
                        }
                    }
                    // One request for Today, Yesterday or This Week, using the bounds set above.
                    viewModel.getVisitors(getCommId(), getPrivateUnitsID(), com.belmevel.smartility.util.getUserId(), fromDate!!, toDate!!)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        activityVisitorsBinding.categorySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?, selectedItemView: View?,
                    position: Int, l: Long
                ) {
                    // Selecting a category sends no request. reload redraws the list from the
                    // loaded data with the new filter.
                    if (position > -1) {
                        filterCategory = activityVisitorsBinding.categorySpinner.selectedItem.toString()
                        reload()
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }

        // Stores the picked day in fromCalerdar and shows it in local format. It then queries from
        // that day up to toCalendar, which is now unless a to date was picked after the last
        // period change.
        val fromDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            // Display Selected date in textbox
            fromCalerdar[Calendar.YEAR] = year
            fromCalerdar[Calendar.MONTH] = monthOfYear
            fromCalerdar[Calendar.DAY_OF_MONTH] = dayOfMonth

            activityVisitorsBinding.fromDateEditText.setText(getFormattedDate(fromCalerdar.time))
            viewModel.getVisitors(getCommId(), getPrivateUnitsID(), com.belmevel.smartility.util.getUserId(), getFormattedDateUtc(fromCalerdar.time)!!,
                getFormattedDateUtc(
                toCalendar.time
            )!!)
        }

        activityVisitorsBinding.fromDateEditText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the picker on the current from date.
                day = fromCalerdar[Calendar.DAY_OF_MONTH]
                month = fromCalerdar[Calendar.MONTH]
                year = fromCalerdar[Calendar.YEAR]
                val datePicker = DatePickerDialog(
                    this@MyVisitorsActivity, fromDateSetListener,
                    year, month, day
                )
                // Days after now cannot be picked.
                datePicker.datePicker.maxDate = System.currentTimeMillis()
                datePicker.show()
            }
        })

        // Mirror of the from listener: it updates toCalendar and queries with the same
        // fromCalerdar start.
        val toDateListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            // Display Selected date in textbox
            toCalendar[Calendar.YEAR] = year
            toCalendar[Calendar.MONTH] = monthOfYear
            toCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            activityVisitorsBinding.toDateEditText.setText(getFormattedDate(toCalendar.time))
            viewModel.getVisitors(getCommId(), getPrivateUnitsID(), com.belmevel.smartility.util.getUserId(), getFormattedDateUtc(fromCalerdar.time)!!,
                getFormattedDateUtc(toCalendar.time)!!
            )
        }
        activityVisitorsBinding.toDateEditText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                day = toCalendar[Calendar.DAY_OF_MONTH]
                month = toCalendar[Calendar.MONTH]
                year = toCalendar[Calendar.YEAR]
                val datePicker = DatePickerDialog(
                    this@MyVisitorsActivity, toDateListener,
                    year, month, day
                )
                datePicker.datePicker.maxDate = System.currentTimeMillis()
                datePicker.show()
            }
        })
    }

    /**
     * Sets the layout and creates the view model through the injected factory. Registering this
     * activity as apiCallBack routes the request's start, error and success to the overrides
     * below.
     */
    private fun bindViews() {
        activityVisitorsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_visitors)
        viewModel = ViewModelProvider(this, factory)[VisitorViewModel::class.java]
        viewModel.apiCallBack = this
    }

    private fun setToolBar() {
        // The toolbar comes from the included layout. Its back arrow finishes the activity.
        setSupportActionBar(activityVisitorsBinding.toolbarInclude.findViewById(R.id.toolbar_new))

        activityVisitorsBinding.toolbarInclude.findViewById<TextView>(R.id.title_text_view).text = "Visitors"
        activityVisitorsBinding.toolbarInclude.findViewById<ImageView>(R.id.back_nav_image_view)
                .setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@MyVisitorsActivity.finish()
            }
        })
    }

    /**
     * Applies filterCategory without a new request. With data present, observing hands the current
     * value straight to the observer once the activity is started, so the adapter is rebuilt at
     * once. With no data yet, it only shows the error text.
     */
    fun reload() {
        if (viewModel.myVisitorsStatAndDetail.value != null) {

            viewModel.myVisitorsStatAndDetail.observe(this, object : Observer<MyVisitor> {
                override fun onChanged(myVisitor: MyVisitor?) {
                    val recyclerView = activityVisitorsBinding.myVisitorsRecyclerView
                    activityVisitorsBinding.myVisitorsRecyclerView.visibility = View.VISIBLE
                    activityVisitorsBinding.errorTextView.visibility = View.GONE
                    recyclerView.layoutManager = LinearLayoutManager(this@MyVisitorsActivity)
                    recyclerView.setHasFixedSize(true)
                    val adapter = MyVisitorDetailsAdapter(
                        this@MyVisitorsActivity,
                        myVisitor!!.detail!!,
                        fromDate!!,
                        filterCategory!!,
                        this@MyVisitorsActivity
                    )
                    recyclerView.adapter = adapter
                }
            })
        } else {
            activityVisitorsBinding.errorTextView.visibility = View.VISIBLE
            activityVisitorsBinding.myVisitorsRecyclerView.visibility = View.GONE
        }
    }

    /**
     * The progress dialog opened here is dismissed by whichever of onError or onSuccess comes
     * next.
     */
    override fun onStarted() {
        progressBar.show(this, "Loading...")
    }

    override fun onError(message: String) {
        progressBar.dialog.dismiss()
        // A message containing "No visitors" counts as an empty result: the list is hidden and the
        // message is shown as info. Any other message is shown as an error, and the list keeps
        // whatever it showed before.
        if (message.contains("No visitors")) {
            activityVisitorsBinding.errorTextView.visibility = View.VISIBLE
            activityVisitorsBinding.myVisitorsRecyclerView.visibility = View.GONE
            showSnackBar(activityVisitorsBinding.rootLayout, message, Constants.INFO)

        } else {
            showSnackBar(activityVisitorsBinding.rootLayout, message, Constants.ERROR)
        }
    }

    /**
     * Runs after each successful fetch. It rebuilds both the category choices and the list from
     * the view model's latest value.
     */
    override fun onSuccess(message: String) {
        progressBar.dialog.dismiss()
        if (viewModel.myVisitorsStatAndDetail.value != null) {

            // Dropping earlier observers, including those added by reload, leaves exactly one
            // observer after each success.
            viewModel.myVisitorsStatAndDetail.removeObservers(this)
            viewModel.myVisitorsStatAndDetail.observe(this, object : Observer<MyVisitor> {
                override fun onChanged(myVisitor: MyVisitor?) {
                    // One spinner entry per stats item, in the order received.
                    categoryList = ArrayList()
                    for (x in myVisitor?.stats!!) {
                        categoryList!!.add(x.visitor_cat!!)
                    }
                    arrayAdapter = ArrayAdapter(
                        this@MyVisitorsActivity, android.R.layout.simple_spinner_item,
                        categoryList!!
                    )

                    arrayAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                    activityVisitorsBinding.categorySpinner
                        .adapter = arrayAdapter

                    val recyclerView = activityVisitorsBinding.myVisitorsRecyclerView
                    activityVisitorsBinding.myVisitorsRecyclerView.visibility = View.VISIBLE
                    activityVisitorsBinding.errorTextView.visibility = View.GONE
                    recyclerView.layoutManager = LinearLayoutManager(this@MyVisitorsActivity)
                    recyclerView.setHasFixedSize(true)

                    // Built with the current fromDate and filterCategory, the same inputs reload
                    // uses.
                    val adapter = MyVisitorDetailsAdapter(
                        this@MyVisitorsActivity,
                        myVisitor.detail!!,
                        fromDate!!,
                        filterCategory!!,
                        this@MyVisitorsActivity
                    )
                    recyclerView.adapter = adapter
                }
            })
        } else {
            activityVisitorsBinding.errorTextView.visibility = View.VISIBLE
            activityVisitorsBinding.myVisitorsRecyclerView.visibility = View.GONE

        }
    }

    /**
     * The adapter reports which child view was tapped. Only the visitor image and the call button
     * are handled; any other id does nothing.
     */
    override fun onRecyclerViewItemClick(view: View, myVisitorDetails: MyVisitorDetails) {
        when (view.id) {
            R.id.visitor_image_view -> {
                val intent = Intent(this, ImagePreviewActivity::class.java)
                // The preview screen receives the visitor's image address under the
                // "visitor_img_url" key.
                intent.putExtra("visitor_img_url", myVisitorDetails.visitor_img_url)
                this.startActivity(intent)
            }
            R.id.call_button -> {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + myVisitorDetails.visitor_phone)
                this.startActivity(intent)
            }
        }

    }
}
