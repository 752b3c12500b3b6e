// Part of the stand-in for the app's IM module (com.hyphenate.easeim): a user of a conference channel as the
// backend's "app/agora/get/users" lists them. Nothing in the project reads its fields, so it declares none.
package com.hyphenate.easeim;

public class AgoraUsersBean {
}
