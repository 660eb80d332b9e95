/*
 * Validates text entered in forms before it is used: phone, password, verification code, username,
 * email, postcode, real name, ID number and shipping address fields. Each check method walks its
 * fields in a fixed order and shows a short Toast through the given Context for a problem it
 * finds. It returns true only when every field it inspects passes. Format decisions are delegated
 * to the is-prefixed helpers at the bottom, each of which matches the whole string against one
 * regular expression. Most check methods stop at the first problem, so they show at most one
 * Toast. The username registration, real-name and shipping-address checks can show more than one.
 */
package com.example.happ.util;

import android.content.Context;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表单验证工具类
 */
public class FormValidator {
    /**
     * 手机验证
     */
    public static boolean checkPhone(String phone, Context context){
    	// Stays false unless the final else is reached; every failure branch only shows a Toast.
    	boolean isPhoneValid = false ;
    	// The empty test comes before the format test, so isPhoneNumber, whose Pattern.matcher
    	// call throws on null, is only reached with a non-null string.
    	if(phone == null || phone == "" || phone.length() <= 0)
    		Toast.makeText(context, "请输入您的电话", Toast.LENGTH_SHORT).show();
    	else if(!isPhoneNumber(phone))
    		Toast.makeText(context, "电话格式不正确", Toast.LENGTH_SHORT).show();
    	else isPhoneValid = true ;
    	return isPhoneValid ;
    }
    
    /**
     * 手机号和密码验证
     */
    public static boolean checkPhoneAndPassword(String phone, String password, Context context){
    	boolean isPhoneAndPasswordValid = false ;
        // The phone is fully checked before the password, so a bad phone hides any password
        // problem and one call yields at most one Toast.
        if(phone == null || phone == "" || phone.length() <= 0)
        	Toast.makeText(context, "请输入您的电话", Toast.LENGTH_SHORT).show();
        else if(!isPhoneNumber(phone))
        	Toast.makeText(context, "电话格式不正确", Toast.LENGTH_SHORT).show();
        else if(password == null || password == "" || password.length() <= 0)
        	Toast.makeText(context, "请输入您的密码", Toast.LENGTH_SHORT).show();
        else if(!isPassword(password))
        	Toast.makeText(context, "密码格式不正确,6~20位数字或大小写字母", Toast.LENGTH_SHORT).show();
        else isPhoneAndPasswordValid = true ;
        return isPhoneAndPasswordValid ;
    }

    /**
     * 登录验证
     */
    public static boolean checkLogin(String username, String password, Context context){
        boolean isLoginValid = false ;
        // The username may take any of three formats and is rejected only when isUsername, isEmail
        // and isPhoneNumber all fail; for example 13800000000 passes as a phone number and a plain
        // alphanumeric name passes as a username.
        if(username == null || username == "" || username.length() <= 0)
            Toast.makeText(context, "请输入您的用户名", Toast.LENGTH_SHORT).show();
        else if(!isUsername(username) && !isEmail(username) && !isPhoneNumber(username))
            Toast.makeText(context,"用户名格式不正确", Toast.LENGTH_SHORT).show();
        else if(password == null || password == "" || password.length() <= 0)
            Toast.makeText(context, "请输入您的密码", Toast.LENGTH_SHORT).show();
        else if(!isPassword(password))
            Toast.makeText(context, "密码格式不正确,6~20位数字或大小写字母", Toast.LENGTH_SHORT).show();
        else isLoginValid = true ;
        return isLoginValid ;
    }

    /**
     * 注册验证
     */
    public static boolean checkRegister(String phone, String verifyCode, String password, String repeatPassword, Context context){
    	boolean isRegisterValid = false ;
        // Order is phone, code, password, then repeat; the equals comparison runs only after the
        // first password has passed isPassword, so a mismatch Toast never accompanies a format
        // Toast.
        if(phone == null || phone == "" || phone.length() <= 0)
        	Toast.makeText(context, "请输入您的电话", Toast.LENGTH_SHORT).show();
        else if(!isPhoneNumber(phone))
        	Toast.makeText(context, "电话格式不正确", Toast.LENGTH_SHORT).show();
        else if(verifyCode == null || verifyCode == "" || verifyCode.length() <= 0)
        	Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
        else if(!isVerifyCode(verifyCode))
            Toast.makeText(context, "验证码格式错误", Toast.LENGTH_SHORT).show();
        else if(password == null || password == "" || password.length() <= 0)
        	Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
        else if(!isPassword(password))
        	Toast.makeText(context, "密码格式不正确,6~20位数字或大小写字母", Toast.LENGTH_SHORT).show();
        else if(repeatPassword == null || repeatPassword == "" || repeatPassword.length() <= 0)
        	Toast.makeText(context, "请再次输入密码", Toast.LENGTH_SHORT).show();
        else if(!password.equals(repeatPassword))
        	Toast.makeText(context, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
        else isRegisterValid = true ;
        return isRegisterValid ;
    }
    
    /**
     * 带用户名的注册验证
     */
    public static boolean checkRegisterWithUsername(String username, String phone, String verifyCode, String password, String repeatPassword, Context context){
    	boolean isRegisterWithUsernameValid = false ;
    	// Tracks the username separately because its test is an independent if rather than part of
    	// the chain below.
    	boolean isUsernameValid = false ;
        // The username is only tested for null or empty, with no format pattern. Because this if
        // stands apart, a blank username and a bad phone both produce Toasts in the same call.
        if(username == null || username.equals(""))
        	Toast.makeText(context, "请输入用户名", Toast.LENGTH_SHORT).show();
        else isUsernameValid = true ;
        if(phone == null || phone == "" || phone.length() <= 0)
        	Toast.makeText(context, "请输入您的电话", Toast.LENGTH_SHORT).show();
        else if(!isPhoneNumber(phone))
        	Toast.makeText(context, "电话格式不正确", Toast.LENGTH_SHORT).show();
        else if(verifyCode == null || verifyCode == "" || verifyCode.length() <= 0)
        	Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
        else if(!isVerifyCode(verifyCode))
            Toast.makeText(context, "验证码格式错误", Toast.LENGTH_SHORT).show();
        else if(password == null || password == "" || password.length() <= 0)
        	Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
        else if(!isPassword(password))
        	Toast.makeText(context, "密码格式不正确,6~20位数字或大小写字母", Toast.LENGTH_SHORT).show();
        else if(repeatPassword == null || repeatPassword == "" || repeatPassword.length() <= 0)
        	Toast.makeText(context, "请再次输入密码", Toast.LENGTH_SHORT).show();
        else if(!password.equals(repeatPassword))
        	Toast.makeText(context, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
        else isRegisterWithUsernameValid = isUsernameValid ;
        // True only when the chain reached its final else and the username flag was set; a blank
        // username yields false even when every other field passes.
        return isRegisterWithUsernameValid ;
    }

    /**
     * 修改密码验证
     */
    public static boolean checkPasswordChange(String password, String newPassword, String repeatNewPassword, Context context) {
    	boolean isPasswordChangeValid = false ;
        // The current password must also satisfy isPassword before the new one is examined. The
        // sameness test comes before the repeat check, so reusing the current password is reported
        // even when the repeat field is blank.
        if(password == null || password == "" || password.length() <= 0)
        	Toast.makeText(context, "请输入当前密码", Toast.LENGTH_SHORT).show();
        else if(!isPassword(password))
        	Toast.makeText(context, "当前密码格式不正确,6~20位数字或大小写字母", Toast.LENGTH_SHORT).show();
        else if(newPassword == null || newPassword == "" || newPassword.length() <= 0)
        	Toast.makeText(context, "请输新入密码", Toast.LENGTH_SHORT).show();
        else if(!isPassword(newPassword))
            Toast.makeText(context, "新密码格式不正确,6~20位数字或大小写字母", Toast.LENGTH_SHORT).show();
        else if(password.equals(newPassword))
            Toast.makeText(context, "新密码与当前密码相同,请重新输入", Toast.LENGTH_SHORT).show();
        else if(repeatNewPassword == null || repeatNewPassword == "" || repeatNewPassword.length() <= 0)
            Toast.makeText(context, "请再次输入新密码", Toast.LENGTH_SHORT).show();
        else if(!newPassword.equals(repeatNewPassword))
        	Toast.makeText(context, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
        else isPasswordChangeValid = true ;
        return isPasswordChangeValid;
    }

    /**
     * 设置新密码验证
     */
    public static boolean checkNewPassword(String newPassword, String repeatNewPassword, Context context) {
    	boolean isNewPasswordValid = false ;
        // The remaining checks are nested under a non-empty new password. Emptiness here is tested
        // with equals("") rather than length, which is equivalent for non-null strings.
        if(newPassword != null && !newPassword.equals("")) {
        	if(!isPassword(newPassword))Toast.makeText(context, "密码格式不正确,6~20位数字或大小写字母", Toast.LENGTH_SHORT).show();
        	else if(repeatNewPassword == null || repeatNewPassword.equals(""))Toast.makeText(context, "请再次输入新密码", Toast.LENGTH_SHORT).show();
        	else if(!newPassword.equals(repeatNewPassword))Toast.makeText(context, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
        	else isNewPasswordValid = true ;
        }else Toast.makeText(context, "请输新入密码", Toast.LENGTH_SHORT).show();
        return isNewPasswordValid;
    }
    
    /**
     * 邮件密码重置验证
     */
    public static boolean checkEmailPasswordReset(String username, String newPassword, String repeatNewPassword, String email, Context context) {
    	boolean isPasswordForgetValid = false ;
        // Here the username must match isUsername itself; the email and phone formats that
        // checkLogin accepts are rejected. The email is validated last, after both passwords.
        if(username == null || username == "" || username.length() <= 0)
        	Toast.makeText(context, "请输入您的用户名", Toast.LENGTH_SHORT).show();
        else if(!isUsername(username))
            Toast.makeText(context, "用户名格式不正确", Toast.LENGTH_SHORT).show();
        else if(newPassword == null || newPassword == "" || newPassword.length() <= 0)
        	Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
        else if(!isPassword(newPassword))
        	Toast.makeText(context, "密码格式不正确,6~20位数字或大小写字母", Toast.LENGTH_SHORT).show();
        else if(repeatNewPassword == null || repeatNewPassword == "" || repeatNewPassword.length() <= 0)
        	Toast.makeText(context, "请再次输入密码", Toast.LENGTH_SHORT).show();
        else if(!newPassword.equals(repeatNewPassword))
        	Toast.makeText(context, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
        else if(email == null || email == "" || email.length() <= 0)
        	Toast.makeText(context, "请输入您的邮箱", Toast.LENGTH_SHORT).show();
        else if(!isEmail(email))
        	Toast.makeText(context, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
        else isPasswordForgetValid = true ;
        return isPasswordForgetValid ;
    }

    /**
     * 电话认证修改验证
     */
    public static boolean checkPhoneVerifyCode(String phone, String verifyCode, Context context) {
    	boolean isPhoneVerifyCodeValid = false ;
        // Phone first, then a code that must be exactly six digits.
        if(phone == null || phone == "" || phone.length() <= 0)
        	Toast.makeText(context, "请输入您的电话", Toast.LENGTH_SHORT).show();
        else if(!isPhoneNumber(phone))
        	Toast.makeText(context, "电话格式不正确", Toast.LENGTH_SHORT).show();
        else if(verifyCode == null || verifyCode == "" || verifyCode.length() <= 0)
        	Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
        else if(!isVerifyCode(verifyCode))
        	Toast.makeText(context, "验证码格式错误", Toast.LENGTH_SHORT).show();
        else isPhoneVerifyCodeValid = true ;
        return isPhoneVerifyCodeValid;
    }
    
    /**
     * 密码确认验证
     */
    public static boolean checkPasswordConfirm(String password, String repeatPassword, Context context){
    	boolean isPasswordConfirmValid = false ;
        // Same steps and order as checkNewPassword, but reached through a single else-if chain.
        if(password == null || password == "" || password.length() <= 0)
        	Toast.makeText(context, "请输新入密码", Toast.LENGTH_SHORT).show();
        else if(!isPassword(password))
            Toast.makeText(context, "新密码格式不正确,6~20位数字或大小写字母", Toast.LENGTH_SHORT).show();
        else if(repeatPassword == null || repeatPassword == "" || repeatPassword.length() <= 0)
            Toast.makeText(context, "请再次输入新密码", Toast.LENGTH_SHORT).show();
        else if(!password.equals(repeatPassword))
        	Toast.makeText(context, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
        else isPasswordConfirmValid = true ;
        return isPasswordConfirmValid;
    }
    
    /**
     * 实名认证验证
     */
    public static boolean checkRealNameAuth(String realName, String phone, String postcode, String idCard, Context context){
    	boolean isRealNameAuthValid = false ;
    	boolean isPhoneValid = false ;
    	boolean isPostcodeValid = false ;
    	boolean isIdCardValid = false ;
        // Name and phone presence stop the chain. From the phone format onward, a format failure
        // only leaves its flag false and checking goes on. A missing postcode or ID number still
        // ends the checks.
        if(realName == null || realName == "" || realName.length() <= 0)
        	Toast.makeText(context, "请输入您的真实姓名", Toast.LENGTH_SHORT).show();
        else if(!isRealName(realName))
        	Toast.makeText(context, "真实姓名格式不正确", Toast.LENGTH_SHORT).show();
        else if(phone == null || phone == "" || phone.length() <= 0)
        	Toast.makeText(context, "请输入您的电话", Toast.LENGTH_SHORT).show();
        else {
            // 格式错误时只提示，继续检查后面的输入
            if(!isPhoneNumber(phone))
            	Toast.makeText(context, "电话格式不正确", Toast.LENGTH_SHORT).show();
            else isPhoneValid = true;
            // When the postcode is blank, the ID number is never examined and the result stays
            // false.
            if(postcode == null || postcode == "" || postcode.length() <= 0)
            	Toast.makeText(context, "请输入您的邮编", Toast.LENGTH_SHORT).show();
            else {
                if(!isPostcode(postcode))
                	Toast.makeText(context, "邮编格式不正确", Toast.LENGTH_SHORT).show();
                else isPostcodeValid = true;
                if(idCard == null || idCard == "" || idCard.length() <= 0)
                	Toast.makeText(context, "请输入您的身份证号", Toast.LENGTH_SHORT).show();
                else {
                    if(!isIdCard(idCard))
                    	Toast.makeText(context, "身份证号格式不正确", Toast.LENGTH_SHORT).show();
                    else isIdCardValid = true;
                    // Combines the three format flags. For example, a bad phone with a good
                    // postcode and ID shows one Toast, and the method returns false.
                    if(isPhoneValid && isPostcodeValid && isIdCardValid)isRealNameAuthValid = true;
                }
            }
        }
        return isRealNameAuthValid ;
    }

    /**
     * 收货地址验证
     */
    public static boolean checkShippingAddress(String receiverName, String receiverPhone,
                                               String receiverIdCard, String region,
                                               String detailAddress, String postcode, Context context){
    	boolean isShippingAddressValid = false ;
    	boolean isReceiverPhoneValid = false ;
    	boolean isReceiverIdCardValid = false ;
    	boolean isPostcodeValid = false ;
        // Empty values here are detected by null and length alone.
        if(receiverName == null || receiverName.length() <= 0)
        	Toast.makeText(context, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
        else if(!isRealName(receiverName))
            Toast.makeText(context, "收货人姓名格式不正确", Toast.LENGTH_SHORT).show();
        else if(receiverPhone == null || receiverPhone.length() <= 0)
        	Toast.makeText(context, "请输入收货人手机号码", Toast.LENGTH_SHORT).show();
        else {
            // 格式错误时只提示，继续检查后面的输入
            if(!isPhoneNumber(receiverPhone))
            	Toast.makeText(context, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            else isReceiverPhoneValid = true;
            if(receiverIdCard == null || receiverIdCard.length() <= 0)
            	Toast.makeText(context, "请输入您的身份证号", Toast.LENGTH_SHORT).show();
            else {
                if(!isIdCard(receiverIdCard))
                	Toast.makeText(context, "身份证号格式不正确", Toast.LENGTH_SHORT).show();
                else isReceiverIdCardValid = true;
                // Region and detail address only need to be non-empty and get no format check;
                // either one missing ends the checks before the postcode.
                if(region == null || region.length() <= 0)
                	Toast.makeText(context, "请选择所在地区", Toast.LENGTH_SHORT).show();
                else if(detailAddress == null || detailAddress.length() <= 0)
                	Toast.makeText(context, "请填写详细地址", Toast.LENGTH_SHORT).show();
                else if(postcode == null || postcode.length() <= 0)
                	Toast.makeText(context, "请输入您的邮编", Toast.LENGTH_SHORT).show();
                else {
                    if(!isPostcode(postcode))
                    	Toast.makeText(context, "邮编格式不正确", Toast.LENGTH_SHORT).show();
                    else isPostcodeValid = true;
                    // All three format flags must hold. A bad phone and a bad ID number together
                    // produce two Toasts and a false result.
                    if(isReceiverPhoneValid && isReceiverIdCardValid && isPostcodeValid)isShippingAddressValid = true;
                }
            }
        }
        return isShippingAddressValid;
    }
    
    /**
     * Public, unlike most helpers, so callers outside this class may use it. The input must be
     * non-null.
     */
    public static boolean isPhoneNumber(String phoneNumber){
    	 // An optional prefix from a fixed set, then a three-digit block from the listed ranges,
    	 // then exactly eight digits. For example, 13800000000 passes as 138 plus eight digits,
    	 // while 12800000000 fails because 12 is not a listed block.
    	 String REGEX_MOBILE = "^(0|86|17951)?(13[0-9]|15[012356789]|17[678]|18[0-9]|14[57])[0-9]{8}$";
  		 // The pattern is compiled again on every call; the same holds for every helper below.
  		 Pattern p = Pattern.compile(REGEX_MOBILE);
  	     Matcher m = p.matcher(phoneNumber);
  	     return m.matches();
    }
    
    /**
     * 检测密码是否符合标准
     */
    public static boolean isPassword(String password){
        // 6 to 20 ASCII letters or digits and nothing else. For example, abc12 fails with five
        // characters, abc123 passes, and abc_123 fails on the underscore.
        String regxPassword = "^[0-9a-zA-Z]{6,20}$";
        Pattern p = Pattern.compile(regxPassword);
        Matcher m = p.matcher(password);
        return m.matches();
    }

    /**
     * 检测验证码是否符合标准
     */
    public static boolean isVerifyCode(String verifyCode){
        // Exactly six ASCII digits; 12345 and 12345a both fail.
        String regxVerifyCode = "^[0-9]{6}$";
        Pattern p = Pattern.compile(regxVerifyCode);
        Matcher m = p.matcher(verifyCode);
        return m.matches();
    }
    
    /**
     * 检测邮箱是否符合标准
     */
    private static boolean isEmail(String email){
        String regExpEmail ="^[a-z0-9A-Z]([-|_|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,30}$" ;
    	Pattern p = Pattern.compile(regExpEmail);
        Matcher m = p.matcher(email);
        return m.matches();
    }
    
    /**
     * 检测用户名是否符合标准
     */
    private static boolean isUsername(String username){
        // 2 to 30 characters, each a CJK ideograph from U+4E00 to U+9FA5, an ASCII letter or a
        // digit; a space, @ or dot rejects the name.
        String regxUsername = "^([\\u4e00-\\u9fa5a-zA-Z0-9]{2,30})$";
        Pattern p = Pattern.compile(regxUsername);
        Matcher m = p.matcher(username);
        return m.matches();
    }
    
    /**
     * 检测邮编是否符合标准
     */
    private static boolean isPostcode(String postcode){
        // Six digits in total, one from [0-9] plus five from \d. For example, 100000 passes, while
        // 10000 and 1000000 fail.
        String regxPostcode =  "^[0-9]\\d{5}(?!\\d)$" ;
        Pattern p = Pattern.compile(regxPostcode);
        Matcher m = p.matcher(postcode);
        return m.matches();
    }

    /**
     * 检测真实姓名是否符合标准
     */
    private static boolean isRealName(String realName){
        // Either 2 to 7 CJK ideographs or 3 to 20 ASCII letters and whitespace, never a mix; a
        // two-letter Latin name fails.
        String regxRealName = "^(([\\u4e00-\\u9fa5]{2,7})|([a-zA-Z\\s]{3,20}))$";
        Pattern p = Pattern.compile(regxRealName);
        Matcher m = p.matcher(realName);
        return m.matches();
    }
    
    /**
     * 检测身份证号是否符合标准
     */
    private static boolean isIdCard(String idCard){
        // 18 characters: a nonzero digit and five digits, a year 1900 to 2099, month 01 to 12, day
        // 01 to 31, three digits, and a final digit or x/X (1+5+4+2+2+3+1 = 18). Days are not
        // checked against the month, so day 31 in month 02 still matches.
        String regxIdCard ="^[1-9][0-9]{5}(19[0-9]{2}|20[0-9]{2})(0[1-9]|1[0-2])(0[1-9]|[12][0-9]|3[01])[0-9]{3}[0-9xX]$" ;
        Pattern p = Pattern.compile(regxIdCard);
        Matcher m = p.matcher(idCard);
        return m.matches();
    }
}
