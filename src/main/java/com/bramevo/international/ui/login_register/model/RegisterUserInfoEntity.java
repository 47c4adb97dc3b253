package com.bramevo.international.ui.login_register.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a registration collects on its way through the register pages: how it registers
 * (reg_type: 0 email, 1 mobile, 2 third party, 3 HeeSay id), its account, token and password,
 * the third party's name, avatar and whether that avatar is a default one, then the profile
 * (nickname, birthday yyyy-MM-dd, height, weight, role, ethnicity, relationship, shape) and the
 * tags the user looks for; the alias uid and third party token it came with, and the profile
 * picture: whether one was chosen, its cropped (square and vertical) and original paths, and the
 * paths of the side photos.
 */
public class RegisterUserInfoEntity implements Serializable {
    public int reg_type;
    public String reg_token;
    public String reg_account;
    public String reg_password;
    public int reg_flow;
    public String reg_type_three;
    public String reg_nickname;
    public String reg_avatar;
    public boolean reg_default_avatar;
    public String reg_birthday;
    public String height;
    public String weight;
    public String reg_role;
    public String reg_ethnicity;
    /** The country code picked on the sign-up nation step. */
    public String nation;
    public String reg_mate;
    public String reg_shape;
    public ArrayList<String> tags = new ArrayList<>();
    public String reg_aliasUid;
    public String reg_3dr_token;
    public boolean reg_clickedUpload;
    public String reg_clipImagePath;
    public String reg_clipImagePathVertical;
    public String reg_originalImagePath;
    public ArrayList<String> viceImagePaths = new ArrayList<>();
}
