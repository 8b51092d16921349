/*
 * Shows a list of categories for one of three content types and lets the user lock or unlock each
 * category. Three layouts tagged live, movies and series ask the view model for that type's
 * categories whenever they gain focus or are clicked, and each returned LiveData is observed with
 * the view's lifecycle. Every response hides the loading view, refills the shared categories list
 * and hands it to the adapter. Tapping an item's child view flips its isLocked flag between 1 and
 * 0, refreshes that row and passes the new value to the view model.
 */
package com.zalveTor.app.ui.tv.lockCategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.zalveTor.app.R
import com.zalveTor.app.data.model.LockCategoriesModel
import com.zalveTor.app.databinding.LockCategoriesFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LockCategoriesFragment : Hilt_LockCategoriesFragment() {

    /**
     * Assigned in onCreateView, and every helper below reads it, so they must run only after the
     * view is inflated.
     */
    lateinit var binding: LockCategoriesFragmentBinding

    private val viewModel: LockCategoriesViewModel by viewModels()

    /**
     * One list is reused for every response, and its contents are swapped rather than the list
     * being replaced.
     */
    private val categories = arrayListOf<LockCategoriesModel>()

    private val adapter: LockCategoryAdapter =
        LockCategoryAdapter().apply {

            setOnItemChildClickListener { adapter, view, position ->
                val model = adapter.data[position] as LockCategoriesModel
                // A value of 1 means locked, and any other value counts as unlocked, so an item at
                // 0 or at 2 both become 1 and are sent as 1.
                when (model.isLocked) {
                    1 -> {
                        model.isLocked = 0
                        adapter.notifyItemChanged(position)
                        viewModel.updateLockCategory(model, 0)
                    }
                    else -> {
                        adapter.notifyItemChanged(position)
                        model.isLocked = 1
                        viewModel.updateLockCategory(model, 1)
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.lock_categories_fragment, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRv()
        setUpFocus()
    }

    private fun setUpFocus() {
        binding.loginLoadingView.visibility = View.VISIBLE
        // Each tag names the category type requested from the view model
        binding.linearLive.tag = "live"
        binding.linearMovies.tag = "movies"
        binding.linearSeries.tag = "series"
        setTypeFocus(binding.linearLive)
        setTypeFocus(binding.linearMovies)
        setTypeFocus(binding.linearSeries)
        // The focus listeners are already attached at this point, so this request loads the series
        // categories first.
        binding.linearSeries.requestFocus()
    }

    private fun setTypeFocus(iconLayout: LinearLayout) {
        iconLayout.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.loginLoadingView.visibility = View.VISIBLE
                view.tag.toString().let {
                    // Each focus gain attaches another observer, tied to the view's lifecycle so it
                    // is dropped with the view.
                    viewModel.getCategories(it).observe(viewLifecycleOwner, this::onLockCategoriesResponse)
                }
            }
        }
        iconLayout.setOnClickListener {
            binding.loginLoadingView.visibility = View.VISIBLE
            viewModel.getCategories(it.tag.toString()).observe(viewLifecycleOwner, this::onLockCategoriesResponse)
        }
    }

    private fun setUpRv() {
        binding.lockCategoryRv.adapter = adapter
    }

    private fun onLockCategoriesResponse(list:List<LockCategoriesModel>) {
        binding.loginLoadingView.visibility = View.GONE
        // An empty response empties the list too, so no rows of another type stay on screen.
        categories.clear()
        categories.addAll(list)
        // Posting defers the adapter update to the view's message queue instead of running it
        // inside the observer callback.
        binding.lockCategoryRv.post { adapter.replaceData(categories) }
    }

}
