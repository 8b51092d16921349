/*
 * Shows a row of movie categories above a grid of movies, and opens a filter dialog on demand. The
 * fragment observes the view model's stored categories and stored movies and pushes each non-null
 * emission into the two adapters. Clicking a category writes its id into moviesTrigger, which is
 * also seeded with the first category when still unset. Clicking a movie navigates to the details
 * screen, and a long click toggles its favorite state through the view model. The filter dialog is
 * rebuilt on every open and filled with three focusable labels once it is shown.
 */
package com.zalveTor.app.ui.tv.movies

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.databinding.MoviesFragmentBinding
import com.zalveTor.app.utils.getDeviceType
import com.zalveTor.app.utils.setImageViewColor
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoviesFragment : Hilt_MoviesFragment() {

    /**
     * These three are reassigned on each openFilterDialog call; addFilters reads filterContent, so
     * it must run only after openFilterDialog has set it.
     */
    var filterContent : LinearLayout? = null
    var dialog: AlertDialog? = null
    var filter_View: ConstraintLayout? = null
    private lateinit var binding: MoviesFragmentBinding
    /**
     * Scoped to this fragment by viewModels(), so the instance and its moviesTrigger outlive view
     * recreation while the fragment stays alive.
     */
    internal val viewModel: MoviesViewModel by viewModels()


    private val categoriesAdapter = MoviesCategoriesAdapter().apply {
        // The clicked position is stored both as focused and as currentCategoryPosition before the
        // trigger changes.
        onCategoryClickListener = { categore, position ->
            focused = position
            currentCategoryPosition = position
            viewModel.moviesTrigger.value = categore.categoryId
        }
    }

    private val adapter = MoviesAdapter().apply {
        setOnItemChildClickListener { _, _, position ->
            val item = data[position]
            focused = position
            val bundle = Bundle()
            // When streamId is null, the safe call puts a null movieId into the bundle.
            bundle.putString("movieId", item.streamId?.toString())
            bundle.putString("movieName",item.name)
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                R.id.moviesDetailsFragment,
                bundle
            )
        }
        setOnItemChildLongClickListener { _, _, position ->
            val item = data[position]
            focused = position
            // Only a favorite value of exactly 1 takes the remove branch; any other value adds the
            // movie.
            if (item.favorite == 1) {
                requireActivity().toast(requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.removeMovieFromFavorites(item)
            } else {
                requireActivity().toast(requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.addMovieToFavorites(item)
            }
            // Redraws just the long-pressed row; returning true marks the long click as handled.
            notifyItemChanged(position)
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row when the fragment returns to the foreground, so rows show the
        // adapters' current item data.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = if (requireActivity().getDeviceType() != 0) {
            // Inflating with attachToParent false is required for fragments, because the fragment
            // manager adds the returned root to the container itself.
            DataBindingUtil.inflate(
                inflater,
                R.layout.movies_fragment,
                container,
                false
            )
        } else {
            DataBindingUtil.inflate(
                inflater,
                R.layout.movies_fragment,
                container,
                false
            )
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and listeners are set before observing, so the first LiveData emission lands in
        // lists that are already attached; viewLifecycleOwner stops delivery once the view is
        // destroyed.
        setUpRv()
        initViewsClicks()
        setUpFocus()
        viewModel.storedMoviesCategoriesLiveData.observe(viewLifecycleOwner) { categories ->
            onMoviesCategoriesResponse(categories)
        }
        viewModel.storedMoviesLiveData.observe(viewLifecycleOwner) { movies ->
            onMoviesResponse(movies)
        }
    }

    private fun onMoviesCategoriesResponse(categories: List<MoviesCategoriesModel>?) {
        // A null or empty list returns early and leaves the previous categories on screen.
        if (categories.isNullOrEmpty()) return
        // Seeding only when null keeps a category picked earlier instead of resetting to the first
        // one.
        if (viewModel.moviesTrigger.value == null) {
            viewModel.moviesTrigger.value = categories[0].categoryId
        }
        // Copying into a new ArrayList gives the adapter its own list rather than the LiveData's.
        categoriesAdapter.setList(ArrayList(categories))
    }

    private fun onMoviesResponse(movies: List<MoviesModel>?) {
        // A null list returns early, leaving the previous movies and the progress view as they
        // were. An empty list clears the grid, since the chosen category has no movies.
        if (movies == null) return
        // Posting defers the check until after replaceData below; only a focused value of -2
        // scrolls the grid back to the first item.
        binding.moviesRv.post {
            if (adapter.focused == -2) binding.moviesRv.scrollToPosition(0)
        }
        adapter.replaceData(movies)
        binding.progress.isGone = true
    }

    private fun setUpFocus() {
        // Recolors each icon as remote or D-pad focus enters and leaves it.
        binding.searchIcon.setOnFocusChangeListener { _, isFocused ->
            requireActivity().setImageViewColor(binding.searchIcon, isFocused)
        }
        binding.filterIcon.setOnFocusChangeListener { _, isFocused ->
            requireActivity().setImageViewColor(binding.filterIcon, isFocused)
        }
    }

    private fun initViewsClicks() {
        binding.filterIcon.setOnClickListener { openFilterDialog() }
    }

    private fun setUpRv() {
        binding.categoriesRv.adapter = categoriesAdapter
        binding.moviesRv.adapter = adapter
    }

    private fun openFilterDialog(){

        // Inflated with a null parent, so the root's layout params are not applied; the window
        // size is set explicitly in the show listener.
        val dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.filter_layout_tv, null)
        val dialogBuilder = AlertDialog.Builder(requireActivity()).setView(dialogView)
        dialog = dialogBuilder.create()

        filter_View = dialogView.findViewById(R.id.filter_View)
        filterContent = dialogView.findViewById(R.id.filterContent)

        filter_View!!.isVisible = true

        // Sizing and filling run once the dialog is shown; at density 2.0 the width is (250 * 2.0
        // + 0.5).toInt() = 500 px.
        dialog!!.setOnShowListener {
            dialog!!.window!!.setLayout(getDBof(250) , ViewGroup.LayoutParams.WRAP_CONTENT)
            addFilters()
        }
        // START rather than LEFT follows layout direction, so the dialog is pinned to the top-left
        // corner, or the top-right in right-to-left layouts.
        dialog!!.window!!.attributes.gravity = Gravity.START or Gravity.TOP
        dialog!!.show()

    }

    private fun addFilters() {

        var tv_count = 3

        val lay = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val tv_filterName  = arrayOfNulls<TextView>(tv_count)

        // Clearing first keeps the label count at three if the show listener fires again.
        filterContent!!.removeAllViews()

        for(i in 0 until tv_count){

            tv_filterName[i] = TextView(requireActivity())

            // Indexes 0, 1 and 2 map to the genre, year and country labels.
            when(i)
            {
                0 ->
                {
                    tv_filterName[i]!!.text = requireActivity().resources.getString(R.string.genre)

                }
                1 ->
                {
                    tv_filterName[i]!!.text = requireActivity().resources.getString(R.string.year)

                }
                2 ->
                {
                    tv_filterName[i]!!.text = requireActivity().resources.getString(R.string.country)

                }
            }
            tv_filterName[i]!!.textSize = 24f
            tv_filterName[i]!!.setTextColor(ContextCompat.getColor(requireActivity(),R.color.colorWhite))
            // Focusable in touch mode as well, so a remote can land on each label and its
            // background drawable can follow focus.
            tv_filterName[i]!!.isFocusable = true
            tv_filterName[i]!!.isFocusableInTouchMode = true
            // At density 1.5, 5 dp becomes (7.5 + 0.5).toInt() = 8 px and 8 dp becomes (12 +
            // 0.5).toInt() = 12 px.
            tv_filterName[i]!!.setPadding(getDBof(5),getDBof(8),getDBof(5),getDBof(8))
            // One params object is shared by all three labels: full width, height wrapping the
            // text.
            tv_filterName[i]!!.layoutParams = lay
            tv_filterName[i]!!.gravity = Gravity.CENTER
            tv_filterName[i]!!.background = ContextCompat.getDrawable(requireActivity(),R.drawable.item_filter_style)

            tv_filterName[i]!!.setOnClickListener { v ->
                val text = (v as TextView).text.toString()
                object : Thread() {
                    override fun run() {}
                }.start()
            }
            filterContent!!.addView(tv_filterName[i])
            // Focus goes to the genre label, so the remote starts at the top of the list.
            tv_filterName[0]!!.requestFocus()
        }
    }

    // Converts a dp value to pixels, rounded to the nearest integer.
    private fun getDBof(dp: Int): Int {
        // Adding 0.5 before truncating rounds halves up; at density 0.75, 5 dp gives 3.75 + 0.5 =
        // 4.25, which becomes 4 px.
        return (dp * resources.displayMetrics.density+ 0.5f).toInt()
    }



}
