/*
 * Series search screen for a TV-style layout, where a query is typed either on an on-screen key
 * grid or in a text field and results are shown as a list. Key presses build up searchText, write
 * it to edSearch and pass it to doSearch; typing in searchEt calls doSearch directly. doSearch
 * hands the text to the view model, whose seriesLiveData feeds onSeriesResponse to fill the
 * adapter. Tapping a result opens the series details screen with its id and name, and a long press
 * toggles the series' favourite state through the view model.
 */
package com.zalveTor.app.ui.tv.movies.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.zalveTor.app.R
import com.zalveTor.app.data.model.series.SeriesModel
import com.zalveTor.app.databinding.SearchFragmentBinding
import com.zalveTor.app.ui.tv.series.SeriesAdapter
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchSeriesFragment : Hilt_SearchSeriesFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so every method that touches views must run only after the view
     * has been created.
     */
    private lateinit var binding: SearchFragmentBinding
    private val viewModel: SearchSeriesViewModel by viewModels()
    /**
     * The adapter is built together with the fragment object, but its listeners call
     * requireActivity() and viewModel only when a row is clicked, by which time the fragment is
     * attached.
     */
    private val adapterSeries: SeriesAdapter = SeriesAdapter().also { adapter ->
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val series = adapter.data[position] as SeriesModel
            val bundle = Bundle()
            // The id is stored as a string, not a number, so id 42 travels as "42" and must be
            // read back with getString.
            bundle.putString("seriesId", series.seriesId.toString())
            bundle.putString("seriesName", series.name)
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(
                    R.id.seriesDetailsFragment,
                    bundle
                )
        }
        // Long click toggles the favourite state of the series
        adapter.setOnItemChildLongClickListener { adapter, _, position ->
            val model = adapter.data[position] as SeriesModel
            // Only the value 1 counts as already favourite; any other value, including 0, takes
            // the add branch.
            if (model.favorite == 1) {
                toast(requireActivity(), requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.removeSeriesFromFavorites(model)
            } else {
                toast(requireActivity(), requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.addSeriesToFavorites(model)
            }
            // Rebinds only the pressed row rather than the whole list.
            adapter.notifyItemChanged(position)
            // Returning true marks the long press as handled.
            true
        }
    }
    /**
     * Starts empty so the first key press yields just that key's text, e.g. "" + "A" gives "A".
     */
    private var searchText: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so delivery stops when the view is destroyed and the observer
        // is registered again for each new view.
        viewModel.seriesLiveData.observe(viewLifecycleOwner) {
            onSeriesResponse(it)
        }

        // Puts initial focus on the A key so directional navigation starts inside the key grid.
        setUpFocus()
        setKeyboardListener()

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Runs on every character change, so each keystroke sends a new query through doSearch
            // with no delay or merging of keystrokes.
            override fun onTextChanged(
                searchText: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                doSearch(searchText.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * An empty result hides the spinner and clears the previous list.
     */
    private fun onSeriesResponse(seriesList: List<SeriesModel>) {
        // The spinner is hidden for every response, empty or not, so a query with no matches does
        // not leave it showing.
        binding.progress.visibility = View.GONE
        // A non-empty list replaces the data and attaches the adapter to the RecyclerView, so the
        // list has no adapter until the first non-empty result; an empty list only clears the
        // adapter's data.
        if (seriesList.isNotEmpty()) {
            adapterSeries.replaceData(seriesList)
            adapterSeries.notifyDataSetChanged()
            binding.searchRv.adapter = adapterSeries
        } else adapterSeries.replaceData(seriesList)
    }

    private fun doSearch(searchText: String?) {
        // Runs on the main dispatcher because it touches views; a new scope is created for each
        // call.
        CoroutineScope(Dispatchers.Main).launch {
            // The spinner is shown only for non-empty text, while empty text is still sent to the
            // view model below.
            if (!searchText.isNullOrEmpty()) {
                if (binding.progress.visibility != View.VISIBLE) {
                    binding.progress.visibility = View.VISIBLE
                }
            }
            // Setting this value is what starts the query; results come back through
            // seriesLiveData into onSeriesResponse.
            viewModel.searchText.value = searchText.toString()
        }
    }

    private fun setUpFocus() {
        binding.btnA.requestFocus()
    }

    private fun setKeyboardListener() {
        // Every key shares the one onClick handler, which tells the keys apart by view id.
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

    // On-screen keyboard: append the pressed key's text, then show it and search
    override fun onClick(view: View) {
        // Each letter and digit branch appends that button's displayed text, so a key types
        // whatever its layout label shows; for example "AB" plus btnC labelled "C" becomes "ABC".
        when (view.id) {
            // Space appends a literal blank, so "AB" becomes "AB " and that trailing blank is part
            // of the query sent.
            R.id.btnSpace -> this.searchText = searchText + " "
            R.id.btnA -> this.searchText = searchText + binding.btnA.text
            R.id.btnB -> this.searchText = searchText + binding.btnB.text
            R.id.btnC -> this.searchText = searchText + binding.btnC.text
            R.id.btnD -> this.searchText = searchText + binding.btnD.text
            R.id.btnE -> this.searchText = searchText + binding.btnE.text
            R.id.btnF -> this.searchText = searchText + binding.btnF.text
            R.id.btnJ -> this.searchText = searchText + binding.btnJ.text
            R.id.btnH -> this.searchText = searchText + binding.btnH.text
            R.id.btnI -> this.searchText = searchText + binding.btnI.text
            R.id.btnG -> this.searchText = searchText + binding.btnG.text
            R.id.btnK -> this.searchText = searchText + binding.btnK.text
            R.id.btnL -> this.searchText = searchText + binding.btnL.text
            R.id.btnM -> this.searchText = searchText + binding.btnM.text
            R.id.btnN -> this.searchText = searchText + binding.btnN.text
            R.id.btnO -> this.searchText = searchText + binding.btnO.text
            R.id.btnP -> this.searchText = searchText + binding.btnP.text
            R.id.btnQ -> this.searchText = searchText + binding.btnQ.text
            R.id.btnR -> this.searchText = searchText + binding.btnR.text
            R.id.btnS -> this.searchText = searchText + binding.btnS.text
            R.id.btnT -> this.searchText = searchText + binding.btnT.text
            R.id.btnU -> this.searchText = searchText + binding.btnU.text
            R.id.btnV -> this.searchText = searchText + binding.btnV.text
            R.id.btnW -> this.searchText = searchText + binding.btnW.text
            R.id.btnX -> this.searchText = searchText + binding.btnX.text
            R.id.btnY -> this.searchText = searchText + binding.btnY.text
            R.id.btnZ -> this.searchText = searchText + binding.btnZ.text
            R.id.btn1 -> this.searchText = searchText + binding.btn1.text
            R.id.btn2 -> this.searchText = searchText + binding.btn2.text
            R.id.btn3 -> this.searchText = searchText + binding.btn3.text
            R.id.btn4 -> this.searchText = searchText + binding.btn4.text
            R.id.btn5 -> this.searchText = searchText + binding.btn5.text
            R.id.btn6 -> this.searchText = searchText + binding.btn6.text
            R.id.btn7 -> this.searchText = searchText + binding.btn7.text
            R.id.btn8 -> this.searchText = searchText + binding.btn8.text
            R.id.btn9 -> this.searchText = searchText + binding.btn9.text
            R.id.btn0 -> this.searchText = searchText + binding.btn0.text
            // Delete drops the last character, so "AB" becomes "A", and pressing it on "" leaves
            // "".
            R.id.btnDelete -> this.searchText = deleteChar(searchText)
        }
        // This runs after every click, including an id matched by no branch, so the displayed text
        // is rewritten and a search is sent even when the text did not change.
        binding.edSearch.setText(this.searchText)
        doSearch(this.searchText)
    }

    /**
     * Removes one trailing character: "abc" gives "ab", "a" gives "", and both "" and null are
     * returned unchanged.
     */
    fun deleteChar(str: String?): String? {
        return if (str != null && str.length > 0) {
            str.substring(0, str.length - 1)
        } else {
            str
        }
    }

}
