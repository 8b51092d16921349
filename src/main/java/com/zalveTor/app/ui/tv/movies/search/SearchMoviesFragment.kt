/*
 * Shows a movie search screen: an on-screen letter and digit keyboard builds a query string, and
 * each change pushes that text into the view model's searchText. The results come back through
 * vodLiveData, which hides the progress spinner and fills a list adapter. The adapter is built in
 * the constructor, and its click handlers work only once the fragment is attached, because they
 * call requireActivity and the view model when a click happens. A tap opens the movie details
 * screen, and a long press toggles the movie's favourite state.
 */
package com.zalveTor.app.ui.tv.movies.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.databinding.SearchFragmentBinding
import com.zalveTor.app.ui.tv.movies.MoviesAdapter
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchMoviesFragment : Hilt_SearchMoviesFragment(), View.OnClickListener {

    private lateinit var binding: SearchFragmentBinding
    private val viewModel: SearchMoviesViewModel by viewModels()
    private val adapterMovies: MoviesAdapter
    /**
     * Running query built by onClick. It starts empty and stays non-null, because deleteChar
     * returns a non-null string for non-null input.
     */
    private var searchText: String? = ""

    /**
     * The adapter and its listeners exist before any view does. Its lambdas reach the activity and
     * view model only when a row is clicked, so they need the fragment to be attached by then.
     */
    init {
        adapterMovies = MoviesAdapter().apply {
            // A tap passes the row's streamId as a string (null if streamId is null) and its name
            // to the details destination under the keys "movieId" and "movieName".
            this.setOnItemChildClickListener { _, _, position ->
                val movie = this.data[position]
                val bundle = Bundle().apply {
                    putString("movieId", movie.streamId?.toString())
                    putString("movieName", movie.name)

                }
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(R.id.moviesDetailsFragment, bundle)
            }
            this.setOnItemChildLongClickListener { _, _, position ->
                val movie = this.data[position]
                // A favorite value of exactly 1 means the movie is already a favourite and is
                // removed. Any other value, including null, takes the add branch.
                if (movie.favorite == 1) {
                    toast(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.remove_from_favourites)
                    )
                    viewModel.removeMovieFromFavorites(movie)
                } else {
                    toast(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.add_to_favourites)
                    )
                    viewModel.addMovieToFavorites(movie)
                }
                // Asks the adapter to rebind only the pressed row. Returning true marks the long
                // press as consumed.
                this.notifyItemChanged(position)
                true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.search_fragment, container, false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to this view's lifetime, so a
        // recreated view does not add a second observer.
        viewModel.vodLiveData.observe(viewLifecycleOwner, Observer { list ->
            onMoviesResponse(list)
        })

        setUpFocus()
        setKeyboardListener()


        // Each edit to searchEt, typed or set in code, runs a search through doSearch.
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                doSearch(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

    }


    /**
     * This is the only place the spinner is hidden, so every search that shows it relies on
     * vodLiveData emitting afterwards.
     */
    private fun onMoviesResponse(list: List<MoviesModel>) {
        binding.progress.visibility = View.GONE
        // An empty result hides the spinner and clears the previous results.
        if (list.isNotEmpty()) {
            adapterMovies.replaceData(list)
            adapterMovies.notifyDataSetChanged()
            // The adapter is attached to the RecyclerView only when a non-empty list arrives.
            // Until the first results come, the list has no adapter.
            binding.searchRv.adapter = adapterMovies
        } else adapterMovies.replaceData(list)
    }


    /**
     * Shows the spinner only for a non-empty query. For example, typing "a" shows it and sends
     * "a", while clearing the text to "" leaves the spinner as it is and still sends "". The view
     * model's searchText is set even when the query is empty.
     */
    private fun doSearch(searchText: String?) {
        // The work runs on the main dispatcher because it touches views and the view model's
        // searchText value.
        CoroutineScope(Dispatchers.Main).launch {
            if (!searchText.isNullOrEmpty() && binding.progress.visibility != View.VISIBLE){
                binding.progress.visibility = View.VISIBLE
            }
            viewModel.searchText.value = searchText.toString()
        }

    }

    /**
     * Gives the first letter key focus when the view is created, so selection starts on the
     * keyboard.
     */
    private fun setUpFocus() {
        binding.btnA.requestFocus()
    }

    /**
     * Each key, plus space and delete, shares the single onClick handler below, which tells them
     * apart by view id.
     */
    private fun setKeyboardListener() {
        binding.btnSpace.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.btnA.setOnClickListener(this)
        binding.btnB.setOnClickListener(this)
        binding.btnC.setOnClickListener(this)
        binding.btnD.setOnClickListener(this)
        binding.btnE.setOnClickListener(this)
        binding.btnF.setOnClickListener(this)
        binding.btnJ.setOnClickListener(this)
        binding.btnH.setOnClickListener(this)
        binding.btnI.setOnClickListener(this)
        binding.btnG.setOnClickListener(this)
        binding.btnK.setOnClickListener(this)
        binding.btnL.setOnClickListener(this)
        binding.btnM.setOnClickListener(this)
        binding.btnN.setOnClickListener(this)
        binding.btnO.setOnClickListener(this)
        binding.btnP.setOnClickListener(this)
        binding.btnQ.setOnClickListener(this)
        binding.btnR.setOnClickListener(this)
        binding.btnS.setOnClickListener(this)
        binding.btnT.setOnClickListener(this)
        binding.btnU.setOnClickListener(this)
        binding.btnV.setOnClickListener(this)
        binding.btnW.setOnClickListener(this)
        binding.btnX.setOnClickListener(this)
        binding.btnY.setOnClickListener(this)
        binding.btnZ.setOnClickListener(this)
        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)
        binding.btn3.setOnClickListener(this)
        binding.btn4.setOnClickListener(this)
        binding.btn5.setOnClickListener(this)
        binding.btn6.setOnClickListener(this)
        binding.btn7.setOnClickListener(this)
        binding.btn8.setOnClickListener(this)
        binding.btn9.setOnClickListener(this)
        binding.btn0.setOnClickListener(this)
    }

    // On-screen keyboard: append the pressed key's label, then refresh the search
    override fun onClick(view: View) {
        // A letter or digit key appends its own displayed label. For example, with searchText "ab"
        // and a btnC label of "c", the text becomes "abc".
        when (view.id) {
            // Removes one trailing character: "abc" becomes "ab", and "" stays "".
            R.id.btnDelete -> {
                searchText = deleteChar(searchText)
            }
            R.id.btnSpace -> {
                searchText += " "
            }
            R.id.btnA -> {
                searchText += binding.btnA.text
            }
            R.id.btnB -> {
                searchText += binding.btnB.text
            }
            R.id.btnC -> {
                searchText += binding.btnC.text
            }
            R.id.btnD -> {
                searchText += binding.btnD.text
            }
            R.id.btnE -> {
                searchText += binding.btnE.text
            }
            R.id.btnF -> {
                searchText += binding.btnF.text
            }
            R.id.btnG -> {
                searchText += binding.btnG.text
            }
            R.id.btnH -> {
                searchText += binding.btnH.text
            }
            R.id.btnI -> {
                searchText += binding.btnI.text
            }
            R.id.btnJ -> {
                searchText += binding.btnJ.text
            }
            R.id.btnK -> {
                searchText += binding.btnK.text
            }
            R.id.btnL -> {
                searchText += binding.btnL.text
            }
            R.id.btnM -> {
                searchText += binding.btnM.text
            }
            R.id.btnN -> {
                searchText += binding.btnN.text
            }
            R.id.btnO -> {
                searchText += binding.btnO.text
            }
            R.id.btnP -> {
                searchText += binding.btnP.text
            }
            R.id.btnQ -> {
                searchText += binding.btnQ.text
            }
            R.id.btnR -> {
                searchText += binding.btnR.text
            }
            R.id.btnS -> {
                searchText += binding.btnS.text
            }
            R.id.btnT -> {
                searchText += binding.btnT.text
            }
            R.id.btnU -> {
                searchText += binding.btnU.text
            }
            R.id.btnV -> {
                searchText += binding.btnV.text
            }
            R.id.btnW -> {
                searchText += binding.btnW.text
            }
            R.id.btnX -> {
                searchText += binding.btnX.text
            }
            R.id.btnY -> {
                searchText += binding.btnY.text
            }
            R.id.btnZ -> {
                searchText += binding.btnZ.text
            }
            R.id.btn0 -> {
                searchText += binding.btn0.text
            }
            R.id.btn1 -> {
                searchText += binding.btn1.text
            }
            R.id.btn2 -> {
                searchText += binding.btn2.text
            }
            R.id.btn3 -> {
                searchText += binding.btn3.text
            }
            R.id.btn4 -> {
                searchText += binding.btn4.text
            }
            R.id.btn5 -> {
                searchText += binding.btn5.text
            }
            R.id.btn6 -> {
                searchText += binding.btn6.text
            }
            R.id.btn7 -> {
                searchText += binding.btn7.text
            }
            R.id.btn8 -> {
                searchText += binding.btn8.text
            }
            R.id.btn9 -> {
                searchText += binding.btn9.text
            }


        }
        // Every key press, including an unmatched id, falls through to here. The full text is
        // written to edSearch and then searched directly, so the view model always gets the text
        // the handler just built.
        binding.edSearch.setText(searchText)
        doSearch(searchText)
    }

    /**
     * Returns the input without its last character. An empty or null input is returned unchanged.
     */
    fun deleteChar(s: String?): String? {
        var str = s
        if (str != null && str.length > 0)
            str = str.substring(0, str.length - 1)
        return str
    }


}
