/*
 * Shows live TV categories in one list and the channels of the selected category in another, and
 * plays a channel when one is clicked. A category click writes its id into the view model's
 * liveTrigger. The view model then switches its channel LiveData to that category, and the channel
 * observer replaces the channel adapter's rows. A channel click builds a stream address from the
 * saved server, user name and password and hands it to PlayerExo. The adapters are attached before
 * the LiveData are observed, so the first results have a list to show in.
 */
package com.zalveTor.app.ui.tv.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.zalveTor.app.R
import com.zalveTor.app.data.model.live.ChannelModel
import com.zalveTor.app.data.model.live.LiveCategoriesModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.databinding.MoviesFragmentBinding
import com.zalveTor.app.ui.exo.PlayerExo
import com.zalveTor.app.utils.setImageViewColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveFragment : Hilt_LiveFragment() {
    private lateinit var binding : MoviesFragmentBinding
    internal val viewModel : LiveViewModel by viewModels()
    /**
     * Both position fields are set before the trigger changes, so the clicked row is already
     * marked when the new channel list arrives.
     */
    private val categoriesAdapter : LiveCategoriesAdapter = LiveCategoriesAdapter().apply {
        onCategoryClickListener = { category, position ->
            focused = position
            currentCategoryPosition = position

            viewModel.liveTrigger.value = category.categoryId
        }
    }
    @Inject lateinit var preferencesHelper: PreferencesHelper
    private val adapter : ChannelsAdapter = ChannelsAdapter().apply {
        // This listener runs only on a click, which comes after Hilt has injected
        // preferencesHelper, so the property initializer can safely reference the lateinit field.
        setOnItemChildClickListener { adapter, view, position ->
            val model = adapter.data[position] as ChannelModel
            // Clicking a channel sets focused to a value other than -2, so later channel loads
            // keep their scroll position instead of jumping to the top.
            focused = position
            // Stream address: <server>/live/<user>/<password>/<streamId>.m3u8
            val url = preferencesHelper.url.toString()+"/live/"+preferencesHelper.userName+"/"+preferencesHelper.password+"/"+
                    model.streamId+ ".m3u8"
            PlayerExo.start(requireActivity(),url,"live")
        }

    }
    var dialog  : AlertDialog? = null
    var filter_View  : ConstraintLayout? = null
    var filterContent: LinearLayout? = null

    override fun onResume() {
        super.onResume()
        // Rebinds every channel row when the fragment comes back to the foreground, for example
        // after playback.
        adapter.notifyDataSetChanged()

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<MoviesFragmentBinding>(
            inflater,
            R.layout.movies_fragment,
            container,
            false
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
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // while the view model lives on.
        viewModel.storedLiveCategoriesLiveData.observe(viewLifecycleOwner,this::onLiveCategoriesResponse)
        viewModel.storedChannelLiveData.observe(viewLifecycleOwner,this::onChannelsResponse)

    }



    private fun onLiveCategoriesResponse(response : List<LiveCategoriesModel>?){
        if (!response.isNullOrEmpty()) {
            // A new first category is chosen only when nothing is selected yet, so a retained view
            // model keeps its selected category when the view is recreated.
            if (viewModel.liveTrigger.value == null)
                viewModel.liveTrigger.value = response[0].categoryId

            categoriesAdapter.setList(ArrayList(response))
        }
    }
    private fun onChannelsResponse(response : List<ChannelModel>?){
        // A null or empty list leaves the previously shown channels on screen.
        if (!response.isNullOrEmpty()) {

            // The post delays the check until the RecyclerView's next frame, after the data
            // replaced below has been laid out.
            binding.moviesRv.post{
                if(adapter.focused ==-2)
                    binding.moviesRv.scrollToPosition(0)
            }

            adapter.replaceData(response)
        }
    }


    /**
     * Changes the colour of the search and filter icons as keyboard or remote focus moves onto and
     * off them.
     */
    private fun setUpFocus() {

        binding.searchIcon.setOnFocusChangeListener { view, hasFocus ->
            setImageViewColor(requireActivity(),binding.searchIcon,hasFocus)

        }

        binding.filterIcon.setOnFocusChangeListener { view, hasFocus ->
            setImageViewColor(requireActivity(),binding.filterIcon,hasFocus)

        }


    }

    private fun setUpRv() {
        binding.categoriesRv.adapter = categoriesAdapter
        binding.moviesRv.adapter = adapter
    }

    private fun getDBof(pixel : Int): Int {
        val scale: Float = resources.displayMetrics.density

        return  (pixel * scale + 0.5f).toInt()
    }

}
