/*
 * Runs a multi-step join flow in which one container shows one step fragment at a time, chosen by
 * the view model's inputNumber LiveData. Kodein supplies the factory that builds the view model,
 * and the view model is also bound to the layout so data-binding expressions can reach it. Each
 * observed step number swaps the fragment and fills the progress bubbles up to that step. Step 4
 * hides the bubbles.
 */
package com.belmevel.smartility.ui.activity.join

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belmevel.smartility.R
import com.belmevel.smartility.databinding.ActivityJoinBinding
import com.belmevel.smartility.ui.fragment.join.profile.ProfileFragment
import com.belmevel.smartility.ui.fragment.join.success.SuccessFragment
import com.belmevel.smartility.ui.fragment.join.unit.UnitFragment
import com.belmevel.smartility.ui.fragment.join.verification.VerificationFragment
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class JoinActivity : AppCompatActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()
    /**
     * Resolved lazily from the Kodein container found through closestKodein, so the lookup happens
     * on first access in onCreate.
     */
    private val factory: JoinViewModelFactory by instance()
    private val TAG = "JoinActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityJoinBinding = DataBindingUtil.setContentView(this, R.layout.activity_join)

        // Binding View-Model with Data Binding
        val viewModel = ViewModelProvider(this, factory)[JoinViewModel::class.java]
        binding.homeViewModel = viewModel

        // Shows the first step before any step number is set. After recreation the view model
        // survives, so the observer redelivers the current step and replaces this fragment with
        // the right one.
        supportFragmentManager.beginTransaction().replace(R.id.container, VerificationFragment()).commit()


        // Switch the shown step fragment and progress bubbles according to the step number
        viewModel.inputNumber.observe(this, Observer {
            // A null step is ignored and the current fragment and bubbles stay as they are.
            if (it != null) {
                // Numbers outside 1 to 4 match no branch, so the screen is left unchanged.
                when (it.toInt()) {
                    1 -> {
                        binding.flowBubbleLayout.visibility = View.VISIBLE
                        supportFragmentManager.beginTransaction().replace(R.id.container, VerificationFragment()).commit()
                        binding.mobileValidation.setBackgroundResource(R.drawable.circle_select)
                        binding.personalDetailsTextView.setBackgroundResource(R.drawable.circle_blank)
                    }
                    2 -> {
                        binding.flowBubbleLayout.visibility = View.VISIBLE
                        supportFragmentManager.beginTransaction().replace(R.id.container, ProfileFragment()).commit()
                        binding.mobileValidation.setBackgroundResource(R.drawable.circle_select)
                        binding.personalDetailsTextView.setBackgroundResource(R.drawable.circle_select)
                        // Clears the third bubble so that a move back from step 3 to step 2 shows
                        // only two filled bubbles. For example, 3 followed by 2 leaves bubbles one
                        // and two selected.
                        binding.unitDetailsTextView.setBackgroundResource(R.drawable.circle_blank)
                    }
                    3 -> {
                        binding.flowBubbleLayout.visibility = View.VISIBLE
                        supportFragmentManager.beginTransaction().replace(R.id.container, UnitFragment()).commit()
                        binding.mobileValidation.setBackgroundResource(R.drawable.circle_select)
                        binding.personalDetailsTextView.setBackgroundResource(R.drawable.circle_select)
                        binding.unitDetailsTextView.setBackgroundResource(R.drawable.circle_select)
                    }
                    4 -> {
                        // The success screen drops the whole progress row instead of filling a
                        // fourth bubble.
                        binding.flowBubbleLayout.visibility = View.GONE
                        supportFragmentManager.beginTransaction().replace(R.id.container, SuccessFragment()).commit()

                    }
                }
            }
        })

    }
}
