/*
 * A TV search screen for live channels. Queries come from two inputs: typing in searchEt, or
 * pressing keys on an on-screen grid. Grid presses build up searchText, copy it into edSearch and
 * run a search. Every search writes the query into the view model's searchText. The results arrive
 * back through channelsLiveData and refill the list. Tapping a result builds a stream address from
 * the stored credentials and opens the player. A long press flips the channel's favourite state.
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
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.SearchFragmentBinding
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.ui.tv.live.ChannelsAdapter
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchChannelsFragment : Hilt_SearchChannelsFragment(), View.OnClickListener {

    private lateinit var binding: SearchFragmentBinding

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private val viewModel: SearchChannelsViewModel by viewModels()

    /**
     * The adapter and its listeners are created along with the fragment. The listeners read
     * preferencesHelper and viewModel only when a row is clicked, which happens after injection
     * and after the view exists.
     */
    private val adapterChannels = ChannelsAdapter().also {
        it.setOnItemChildClickListener {adapter, view, position ->
            val channel = adapter.data[position] as ChannelModel
            // For example, base B, user u, password p and streamId 7 give B/live/u/p/7.m3u8. The
            // player is then started with the type "live".
            val playbackUrl = "${preferencesHelper.url}/live/${preferencesHelper.userName}/${preferencesHelper.password}/${channel.streamId}.m3u8"
            PlayerExo.start(requireActivity(), playbackUrl, "live")
        }
        it.setOnItemChildLongClickListener { adapter, _, position ->
            val channel = adapter.data[position] as ChannelModel
            // A favorite value of 1 counts as already favourite, so the press removes it. Any
            // other value adds the channel. The toast is shown before the view model is asked to
            // change anything.
            if (channel.favorite == 1) {
                requireActivity().toast(requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.removeChannelFromFavorites(channel)
            } else {
                requireActivity().toast(requireActivity().resources.getString(R.string.add_to_favourites))
                viewModel.addChannelToFavorites(channel)
            }
            // Only this row is rebound, so the rest of the list keeps its position and focus.
            adapter.notifyItemChanged(position)
            // Returning true marks the long press as handled.
            true
        }
    }

    /**
     * Holds the text built from grid presses. It starts empty rather than null, so the first key
     * press gives just that key's label.
     */
    private var searchText: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment,
            container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // onChannelsResponse never touches a dead binding.
        viewModel.channelsLiveData.observe(viewLifecycleOwner, Observer { onChannelsResponse(it)
        })

        // Focus starts on the A key, so D-pad navigation begins inside the key grid.
        setUpFocus()
        // Every grid key, plus space and delete, is routed to this fragment's onClick.
        setKeyboardListener()

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change to searchEt starts a new search with the full current text. There is
                // no delay or debounce.
                doSearch(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    //update ui
    private fun onChannelsResponse(channels: List<ChannelModel>) {

        binding.progress.visibility = View.GONE
        // An empty result clears the previous list. The progress bar is hidden either way.
        if (channels.isNotEmpty()) {
            adapterChannels.replaceData(channels)
            adapterChannels.notifyDataSetChanged()
            // The adapter is attached to searchRv inside this branch only. Until the first
            // non-empty result arrives, the shown code sets no adapter on the list.
            binding.searchRv.adapter = adapterChannels
        } else adapterChannels.replaceData(channels)
    }

    private fun doSearch(keyWord: String?) {
        // Runs on the main dispatcher because it changes view visibility. Each call builds a fresh
        // scope that is not tied to the fragment's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            // The progress bar is shown only for a non-empty keyword. An empty keyword is still
            // passed on to the view model below.
            if (!keyWord.isNullOrEmpty()) {
                if (binding.progress.visibility != View.VISIBLE) {
                    binding.progress.visibility = View.VISIBLE
                }
            }

            // Setting this value is what starts the lookup in the view model. The result then
            // comes back through channelsLiveData, and that callback hides the progress bar again.
            viewModel.searchText.value = keyWord.toString()
        }
    }
    private fun setUpFocus() {
        binding.btnA.requestFocus()
    }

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

    override fun onClick(v: View) {
        // Each letter or digit key appends the text printed on its own button, so the label
        // decides the character. For example, "AB" plus key C labelled "C" gives "ABC". Space
        // appends a blank, delete drops the last character, and any other id leaves the text
        // unchanged.
        searchText = when (v.id) {
            R.id.btn0 -> {
                searchText + binding.btn0.text
            }
            R.id.btn1 -> {
                searchText + binding.btn1.text
            }
            R.id.btn2 -> {
                searchText + binding.btn2.text
            }
            R.id.btn3 -> {
                searchText + binding.btn3.text
            }
            R.id.btn4 -> {
                searchText + binding.btn4.text
            }
            R.id.btn5 -> {
                searchText + binding.btn5.text
            }
            R.id.btn6 -> {
                searchText + binding.btn6.text
            }
            R.id.btn7 -> {
                searchText + binding.btn7.text
            }
            R.id.btn8 -> {
                searchText + binding.btn8.text
            }
            R.id.btn9 -> {
                searchText + binding.btn9.text
            }
            R.id.btnA -> {
                searchText + binding.btnA.text
            }
            R.id.btnB -> {
                searchText + binding.btnB.text
            }
            R.id.btnC -> {
                searchText + binding.btnC.text
            }
            R.id.btnD -> {
                searchText + binding.btnD.text
            }
            R.id.btnDelete -> {
                // Delete goes through deleteChar, so pressing it on empty text changes nothing.
                deleteChar(searchText)
            }
            R.id.btnE -> {
                searchText + binding.btnE.text
            }
            R.id.btnF -> {
                searchText + binding.btnF.text
            }
            R.id.btnG -> {
                searchText + binding.btnG.text
            }
            R.id.btnH -> {
                searchText + binding.btnH.text
            }
            R.id.btnI -> {
                searchText + binding.btnI.text
            }
            R.id.btnJ -> {
                searchText + binding.btnJ.text
            }
            R.id.btnK -> {
                searchText + binding.btnK.text
            }
            R.id.btnL -> {
                searchText + binding.btnL.text
            }
            R.id.btnM -> {
                searchText + binding.btnM.text
            }
            R.id.btnN -> {
                searchText + binding.btnN.text
            }
            R.id.btnO -> {
                searchText + binding.btnO.text
            }
            R.id.btnP -> {
                searchText + binding.btnP.text
            }
            R.id.btnQ -> {
                searchText + binding.btnQ.text
            }
            R.id.btnR -> {
                searchText + binding.btnR.text
            }
            R.id.btnS -> {
                searchText + binding.btnS.text
            }
            R.id.btnSpace -> {
                "$searchText "
            }
            R.id.btnT -> {
                searchText + binding.btnT.text
            }
            R.id.btnU -> {
                searchText + binding.btnU.text
            }
            R.id.btnV -> {
                searchText + binding.btnV.text
            }
            R.id.btnW -> {

                searchText + binding.btnW.text
            }
            R.id.btnX -> {

                searchText + binding.btnX.text
            }
            R.id.btnY -> {

                searchText + binding.btnY.text
            }
            R.id.btnZ -> {

                searchText + binding.btnZ.text
            }
            else -> searchText
        }
        // The new text is copied into edSearch, and the search is then called directly. It does
        // not wait for the TextWatcher, which is attached to searchEt.
        binding.edSearch.setText(searchText)
        doSearch(searchText)
    }

    /**
     * Removes the last character, so "abc" becomes "ab" and "a" becomes "". Empty or null input is
     * returned as it is, so repeated deletes never go below empty.
     */
    fun deleteChar(searchText: String?): String? {
        return if (!searchText.isNullOrEmpty()) {
            searchText.substring(0, searchText.length - 1)
        } else {
            searchText
        }
    }
}
