/*
 * Shows series categories and the series of the chosen category in two lists, and lets the user
 * open or favourite a series. The view model's category LiveData fills the category list, and on
 * first load it seeds seriesTrigger with the first category; the view model turns that trigger
 * into the series LiveData that fills the second list. Clicking a category rewrites the trigger,
 * clicking a series navigates to its details, and a long press changes the favourite state through
 * the view model. The binding set in onCreateView must exist before onActivityCreated wires up the
 * adapters and observers.
 */
package com.zalveTor.app.ui.tv.series

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesCategoriesModel
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.SeriesFragmentBinding
import com.zalveTor.app.utils.getDeviceType
import com.zalveTor.app.utils.setImageViewColor
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeriesFragment : Hilt_SeriesFragment() {
    private lateinit var binding: SeriesFragmentBinding
    private val viewModel by viewModels<SeriesViewModel>()

    /**
     * A category click writes its id into seriesTrigger, which makes the view model swap to that
     * category's series; the clicked index is kept as both the current position and the focused
     * row.
     */
    private val categoriesAdapter = SeriesCategoriesAdapter().apply {
        onCategoryClickListener = { item: SeriesCategoriesModel, i ->
            viewModel.seriesTrigger.value = item.categoryId
            currentCategoryPosition = i
            focused = i
        }
    }


    private val adapter = SeriesAdapter().apply {
        setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val item = data[i]
            focused = i


            val bundle = Bundle()
            // The id is converted to text, so it travels in the bundle as a string under
            // "seriesId" beside the name.
            bundle.putString("seriesId",item.seriesId.toString())
            bundle.putString("seriesName",item.name)

            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.seriesDetailsFragment, bundle)


        }

        // Long press toggles the favourite state of the series
        setOnItemChildLongClickListener { baseQuickAdapter, view, i ->
            val item = data[i]
            focused = i

            // Only the value 1 counts as favourite; any other value takes the add branch.
            if (item.favorite == 1 ) {
               requireActivity().apply {
                    toast(
                        this,
                        this.resources.getString(R.string.remove_from_favourites)
                    )
                }
                viewModel.removeSeriesFromFavorites(item)
            } else {
                requireActivity().apply {
                    toast(
                        this,
                        this.resources.getString(R.string.add_to_favourites)
                    )
                }
                viewModel.addSeriesToFavorites(item)

            }

            // The view model sets the item's favorite field synchronously before its coroutine
            // starts, so redrawing row i shows the new state without waiting for the database.
            baseQuickAdapter.notifyItemChanged(i)

            // Returning true marks the long press as handled.
            return@setOnItemChildLongClickListener true
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (getDeviceType(requireActivity()) != 0) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.series_fragment, container, false
            )

        } else {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.series_fragment, container, false
            )
        }
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Adapters are attached before the observers are registered, so the first LiveData
        // delivery fills lists that are already bound to their RecyclerViews.
        setUpRv()
        setUpFocus()

        viewModel.storedSeriesCategoriesLiveData.observe(viewLifecycleOwner) {
            onSeriesCategoriesResponse(it)
        }

        viewModel.storedSeriesLiveData.observe(viewLifecycleOwner) {
            onSeriesResponse(it)
        }


    }

    private fun onSeriesCategoriesResponse(categories: List<SeriesCategoriesModel>?) {
        if (!categories.isNullOrEmpty()) {
            // The trigger is seeded only while it is null: with categories [A, B] and no trigger,
            // A's series load, while later category emissions or a recreated view keep the
            // category already chosen.
            if (viewModel.seriesTrigger.value == null)
                viewModel.seriesTrigger.value = categories[0].categoryId
            // The list is copied into a new ArrayList so the adapter gets its own list.
            categoriesAdapter.setList(ArrayList(categories))

        }
    }

    private fun onSeriesResponse(seriesList: List<SeriesModel>?) {
        // A null result leaves the old rows and the progress view as they are; an empty one
        // clears them, since the chosen category has no series.
        if (seriesList != null) {
            // The scroll is posted, so it runs after replaceData below; it jumps to the top only
            // while focused is -2, because a click or long press on a series row stores that row's
            // index and keeps the position.
            binding.seriesRv.post {
                if (adapter.focused == -2)
                    binding.seriesRv.scrollToPosition(0)
            }
            adapter.replaceData(seriesList)
            binding.progress.visibility = View.GONE
        }
    }

    private fun setUpRv() {
        binding.categoriesRv.adapter = categoriesAdapter
        binding.seriesRv.adapter = adapter
    }

    private fun setUpFocus() {
        binding.searchIcon.setOnFocusChangeListener { _, hasFocus ->
            requireActivity().setImageViewColor(binding.searchIcon, hasFocus)
        }

        binding.filterIcon.setOnFocusChangeListener { _, hasFocus ->
            requireActivity().setImageViewColor(binding.filterIcon, hasFocus)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row on resume, so rows show any change made to their item objects while
        // the fragment was paused.
        adapter.notifyDataSetChanged()
    }
}
