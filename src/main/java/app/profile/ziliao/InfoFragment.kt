/*
 * Shows a user's profile details with two horizontal lists, one filled by code 16 and one by code
 * 32. initViews binds the view model into the layout, hands it the mode, sets up both lists, and
 * then fires two requests whose observers are given only the view model: one for the user's info,
 * one for the user's intimate and gift lists. The lists reach this fragment as events in
 * handleResult, and each event replaces its list's contents. Tapping the first section opens
 * QinMiBangActivity for the same user.
 */
package app.profile.ziliao

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.actor.detail.GiftAdapter
import app.actor.detail.HandAdapter
import app.api.bean.IntimateGift
import app.model.BaseFragment
import app.model.ResultEvent
import app.net.request.CoverUserRequest
import app.net.request.UserIdOnlyRequest
import app.profile.vm.GiftListObserver
import app.profile.vm.UserInfoObserver
import app.profile.vm.UserProfileViewModel
import app.ui.binding.ZiliaoInfoFragmentBinding
import app.util2.ApiClient
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.v.QinMiBangActivity
import com.szyy.chat.R

/** 资料: the user's details, closest users (16) and received gifts (32). mode goes to the view model. */
class InfoFragment(userId: Int = 0, mode: Int = 0) :
    BaseFragment<UserProfileViewModel, ZiliaoInfoFragmentBinding>() {

    // Kept in the arguments, which the fragment manager hands to the copy it restores.
    init { arguments = Bundle().apply { putInt("userId", userId); putInt("mode", mode) } }
    /**
     * Both values are read from the arguments on each access, so a fragment restored by the
     * fragment manager gets the same user and mode.
     */
    private val userId get() = requireArguments().getInt("userId")
    private val mode get() = requireArguments().getInt("mode")

    override fun getViewModelClass() = UserProfileViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_ziliao_info_layout

    override fun initViews() {
        binding.setViewModel(vm)
        // mode is only passed on to the view model; this fragment does not read it again.
        vm.mode = mode
        binding.recyclerOne.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerOne.adapter = HandAdapter(requireContext())
        // The shown user's id is passed under the key "actorId".
        binding.layoutOne.setOnClickListener { startActivity(Intent(context, QinMiBangActivity::class.java).putExtra("actorId", userId)) }
        binding.recyclerTwo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerTwo.adapter = GiftAdapter(requireContext())
        val request = CoverUserRequest()
        // userId carries the signed-in user from AppManager, while coverUserId carries the profile
        // being shown.
        request.userId = AppManager.getInstance().userId
        request.coverUserId = userId
        // Both requests run on every initViews call, so a recreated view asks the server again
        // instead of reusing earlier lists.
        ApiClient.getActorInfo(request).subscribe(UserInfoObserver(vm))
        val giftRequest = UserIdOnlyRequest()
        // Unlike the info request, this one carries only the shown user's id, not the signed-in
        // user's.
        giftRequest.userId = userId
        ApiClient.getIntimateAndGift(giftRequest).subscribe(GiftListObserver(vm))
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        // Because of type erasure, as? checks only that the data is a List, not its element type.
        // An event whose data is null or not a list returns here, after the base handling has
        // already run.
        val list = it.data as? List<IntimateGift> ?: return
        when (it.code) {
            // Both codes clear before adding, so a second 16 event shows only the newer list. The
            // lists are never merged.
            16 -> (binding.recyclerOne.adapter as HandAdapter).apply { hands.clear(); hands.addAll(list); notifyDataSetChanged() }
            32 -> (binding.recyclerTwo.adapter as GiftAdapter).apply { gifts.clear(); gifts.addAll(list); notifyDataSetChanged() }
        }
    }
}
