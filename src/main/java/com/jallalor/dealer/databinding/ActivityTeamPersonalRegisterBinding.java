/*
 * Binds the team personal registration form to typed references. Its inputs are EditText, its
 * other text views are TextView, it has two ImageViews, and its included toolbar is exposed as its
 * own ToolbarBinding. inflate builds R.layout.activity_team_personal_register and hands the root
 * to bind. bind checks twenty required IDs in a fixed order, wraps the toolbar view through
 * ToolbarBinding.bind, and stores everything with the LinearLayout root in an immutable holder.
 * The first ID that findViewById cannot resolve ends binding with a NullPointerException naming
 * it, so callers never see a holder with a null field.
 */
package com.jallalor.dealer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallalor.dealer.R;

public final class ActivityTeamPersonalRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView businessLicense;

    @NonNull
    public final EditText etAddressDetail;

    @NonNull
    public final EditText etCompanyName;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etTeamCompany;

    /**
     * Holds the binding for the included toolbar rather than the raw view, so callers reach the
     * toolbar through ToolbarBinding's own members.
     */
    @NonNull
    public final ToolbarBinding icTop;

    @NonNull
    public final ImageView ivUploadIdentityBack;

    @NonNull
    public final ImageView ivUploadIdentityFront;

    @NonNull
    public final TextView tvClickSelect;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvExplaintag;

    @NonNull
    public final TextView tvFaceObjecttag;

    @NonNull
    public final TextView tvNextPrompt;

    @NonNull
    public final TextView tvSendCode;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTeamCompany;

    @NonNull
    public final TextView tvTitletag;

    @NonNull
    public final TextView tvUploadVideo;

    /**
     * An EditText, as bind's lookup for tv_verify_code expects. The view type, not the tv prefix,
     * decides which methods callers get.
     */
    @NonNull
    public final EditText tvVerifyCode;

    private ActivityTeamPersonalRegisterBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView businessLicense,
                                                @NonNull EditText etAddressDetail, @NonNull EditText etCompanyName,
                                                @NonNull EditText etName, @NonNull EditText etPhone,
                                                @NonNull EditText etTeamCompany, @NonNull ToolbarBinding icTop,
                                                @NonNull ImageView ivUploadIdentityBack,
                                                @NonNull ImageView ivUploadIdentityFront,
                                                @NonNull TextView tvClickSelect,
                                                @NonNull TextView tvCompanyName,
                                                @NonNull TextView tvExplaintag,
                                                @NonNull TextView tvFaceObjecttag,
                                                @NonNull TextView tvNextPrompt,
                                                @NonNull TextView tvSendCode, @NonNull TextView tvTag,
                                                @NonNull TextView tvTeamCompany,
                                                @NonNull TextView tvTitletag,
                                                @NonNull TextView tvUploadVideo,
                                                @NonNull EditText tvVerifyCode) {
        this.rootView = rootView;
        this.businessLicense = businessLicense;
        this.etAddressDetail = etAddressDetail;
        this.etCompanyName = etCompanyName;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etTeamCompany = etTeamCompany;
        this.icTop = icTop;
        this.ivUploadIdentityBack = ivUploadIdentityBack;
        this.ivUploadIdentityFront = ivUploadIdentityFront;
        this.tvClickSelect = tvClickSelect;
        this.tvCompanyName = tvCompanyName;
        this.tvExplaintag = tvExplaintag;
        this.tvFaceObjecttag = tvFaceObjecttag;
        this.tvNextPrompt = tvNextPrompt;
        this.tvSendCode = tvSendCode;
        this.tvTag = tvTag;
        this.tvTeamCompany = tvTeamCompany;
        this.tvTitletag = tvTitletag;
        this.tvUploadVideo = tvUploadVideo;
        this.tvVerifyCode = tvVerifyCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamPersonalRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller is responsible for putting getRoot into a window or
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamPersonalRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflates with attach forced off so the parent only supplies layout params. A true
        // attachToParent then adds the root by hand, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_team_personal_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamPersonalRegisterBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the code after the labeled block knows which ID failed.
        // For example, if the layout lacks tv_send_code, fifteen lookups run, the break leaves
        // this at R.id.tv_send_code, and the message names that entry.
        int id;
        missingId:
        {
            id = R.id.business_license;
            // findViewById takes TextView as its type from the variable. If business_license marks
            // a view that is not a TextView, this throws ClassCastException instead of taking the
            // null branch.
            TextView businessLicense = rootView.findViewById(id);
            if (businessLicense == null) {
                break missingId;
            }

            id = R.id.et_address_detail;
            EditText etAddressDetail = rootView.findViewById(id);
            if (etAddressDetail == null) {
                break missingId;
            }

            id = R.id.et_company_name;
            EditText etCompanyName = rootView.findViewById(id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_team_company;
            EditText etTeamCompany = rootView.findViewById(id);
            if (etTeamCompany == null) {
                break missingId;
            }

            id = R.id.ic_top;
            // Looked up as a plain View because only its presence is checked here; its contents
            // are bound on the next step.
            View icTop = rootView.findViewById(id);
            if (icTop == null) {
                break missingId;
            }
            // Runs only after the null check, so ToolbarBinding.bind always receives the included
            // view. Any exception it throws propagates out of this bind before the remaining
            // thirteen lookups run.
            ToolbarBinding binding_icTop = ToolbarBinding.bind(icTop);

            // Lookups continue only after the nested bind, so a toolbar problem is reported before
            // any absent image or text view later in this list.
            id = R.id.iv_upload_identity_back;
            ImageView ivUploadIdentityBack = rootView.findViewById(id);
            if (ivUploadIdentityBack == null) {
                break missingId;
            }

            id = R.id.iv_upload_identity_front;
            ImageView ivUploadIdentityFront = rootView.findViewById(id);
            if (ivUploadIdentityFront == null) {
                break missingId;
            }

            id = R.id.tv_click_select;
            TextView tvClickSelect = rootView.findViewById(id);
            if (tvClickSelect == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_explaintag;
            TextView tvExplaintag = rootView.findViewById(id);
            if (tvExplaintag == null) {
                break missingId;
            }

            id = R.id.tv_face_objecttag;
            TextView tvFaceObjecttag = rootView.findViewById(id);
            if (tvFaceObjecttag == null) {
                break missingId;
            }

            id = R.id.tv_next_prompt;
            TextView tvNextPrompt = rootView.findViewById(id);
            if (tvNextPrompt == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_team_company;
            TextView tvTeamCompany = rootView.findViewById(id);
            if (tvTeamCompany == null) {
                break missingId;
            }

            id = R.id.tv_titletag;
            TextView tvTitletag = rootView.findViewById(id);
            if (tvTitletag == null) {
                break missingId;
            }

            id = R.id.tv_upload_video;
            TextView tvUploadVideo = rootView.findViewById(id);
            if (tvUploadVideo == null) {
                break missingId;
            }

            id = R.id.tv_verify_code;
            EditText tvVerifyCode = rootView.findViewById(id);
            if (tvVerifyCode == null) {
                break missingId;
            }

            // Reached only after all twenty lookups and the toolbar bind succeed. The argument
            // order must match the constructor's parameter list, because many parameters share the
            // TextView or EditText type and a swap would still compile.
            return new ActivityTeamPersonalRegisterBinding((LinearLayout) rootView, businessLicense,
                    etAddressDetail, etCompanyName, etName, etPhone, etTeamCompany, binding_icTop,
                    ivUploadIdentityBack, ivUploadIdentityFront, tvClickSelect, tvCompanyName,
                    tvExplaintag, tvFaceObjecttag, tvNextPrompt, tvSendCode, tvTag, tvTeamCompany,
                    tvTitletag, tvUploadVideo, tvVerifyCode);
        }
        // getResourceName resolves the numeric ID held in id to its package:type/entry name, so
        // the thrown NullPointerException tells which layout element was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
