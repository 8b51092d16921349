/*
 * onViewCreated first attaches the adapter, then wires the type rows, whose tags choose the
 * category type that loadCategories requests from the view model. Each response hides the loading
 * view, refills the categories list and hands it to the adapter. A tap on a category changes its
 * lock value in place, redraws that row and then passes the new value to the view model.
 */
package com.zalveTor.app.ui.phone.lockCategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.zalveTor.app.R
import com.zalveTor.app.data.model.LockCategoriesModel
import com.zalveTor.app.databinding.LockCategoriesFragmentPhoneBinding
import com.zalveTor.app.ui.tv.lockCategories.LockCategoriesViewModel
import com.zalveTor.app.ui.tv.lockCategories.LockCategoryAdapter

import dagger.hilt.android.AndroidEntryPoint

/**
 * Phone screen for locking categories, the sibling of the TV LockCategoriesFragment: tapping the
 * live, movies or series row lists that type's categories, and tapping a category toggles its lock.
 */
@AndroidEntryPoint
class LockCategoriesFragmentPhone : Hilt_LockCategoriesFragmentPhone() {

    lateinit var binding: LockCategoriesFragmentPhoneBinding

    private val viewModel: LockCategoriesViewModel by viewModels()

    /**
     * This list is cleared and refilled on every response rather than replaced, and it is what the
     * adapter receives.
     */
    private val categories = arrayListOf<LockCategoriesModel>()

    /**
     * The adapter is built when the fragment is constructed, but the click lambda reads viewModel
     * only when a tap happens, so the lazy viewModels() delegate is not touched here.
     */
    private val adapter: LockCategoryAdapter =
        LockCategoryAdapter().apply {

            // The row is changed and redrawn before the view model call, so it shows the new state
            // without waiting for the update.
            setOnItemChildClickListener { adapter, view, position ->
                val model = adapter.data[position] as LockCategoriesModel
                // 1 means locked; any other value counts as unlocked and is switched to 1.
                when (model.isLocked) {
                    1 -> {
                        model.isLocked = 0
                        adapter.notifyItemChanged(position)
                        viewModel.updateLockCategory(model, 0)
                    }
                    else -> {
                        model.isLocked = 1
                        adapter.notifyItemChanged(position)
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
            R.layout.lock_categories_fragment_phone, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRv()
        setUpTypes()
    }

    private fun setUpTypes() {
        // Each tag names the category type requested from the view model.
        binding.linearLive.tag = "live"
        binding.linearMovies.tag = "movies"
        binding.linearSeries.tag = "series"
        setTypeClick(binding.linearLive)
        setTypeClick(binding.linearMovies)
        setTypeClick(binding.linearSeries)
        // The live categories are listed first.
        loadCategories(binding.linearLive.tag.toString())
    }

    private fun setTypeClick(typeLayout: LinearLayout) {
        typeLayout.setOnClickListener {
            // it is the clicked row, so its tag decides the type, and that tag must be set before
            // this listener can run.
            loadCategories(it.tag.toString())
        }
    }

    private fun loadCategories(type: String) {
        binding.loginLoadingView.visibility = View.VISIBLE
        // The loading view stays visible until onLockCategoriesResponse hides it, and the observer
        // is bound to viewLifecycleOwner, so it stops once the view is destroyed.
        viewModel.getCategories(type).observe(viewLifecycleOwner, this::onLockCategoriesResponse)
    }

    private fun setUpRv() {
        binding.lockCategoryRv.adapter = adapter
    }

    private fun onLockCategoriesResponse(list: List<LockCategoriesModel>) {
        binding.loginLoadingView.visibility = View.GONE
        categories.clear()
        categories.addAll(list)
        // replaceData is posted to the list view's queue, so the data swap runs on a later turn of
        // the main thread rather than inside this observer callback.
        binding.lockCategoryRv.post { adapter.replaceData(categories) }
    }
}
