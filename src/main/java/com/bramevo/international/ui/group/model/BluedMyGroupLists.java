/*
 * Sorts a user's groups into three lists, admin, created and joined, all using BluedCreatedGroups
 * as the element type. Each BluedCreatedGroups describes one group: counts, coordinates,
 * timestamp, distance, city, avatar, type and creator details as strings, plus a list of
 * BluedGroupAdminLists admins and a list of BluedGroupMembers members. Accessors store and return
 * list references without copying, and any list left unset stays null rather than empty.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class BluedMyGroupLists {

    /**
     * Nothing here replaces a null list with an empty one, so code that iterates admin, created or
     * joined checks for null first.
     */
    private List<BluedCreatedGroups> admin;
    private List<BluedCreatedGroups> created;

    private List<BluedCreatedGroups> joined;

    public List<BluedCreatedGroups> getAdmin() {
        return admin;
    }

    public List<BluedCreatedGroups> getCreated() {
        return created;
    }

    public List<BluedCreatedGroups> getJoined() {
        return joined;
    }

    public void setAdmin(List<BluedCreatedGroups> admin) {
        this.admin = admin;
    }

    public void setCreated(List<BluedCreatedGroups> created) {
        this.created = created;
    }

    public void setJoined(List<BluedCreatedGroups> joined) {
        this.joined = joined;
    }

    /**
     * Serves as the element type for the admin and joined lists as well as the created list.
     */
    @NotProguard
    public static class BluedCreatedGroups {
        private String groups_description;
        private String groups_gid;
        /**
         * groups_members_count, groups_members_total, groups_admins_count and groups_admins_total
         * are separate string fields; this class never derives one from another or from the sizes
         * of groups_members or groups_admins.
         */
        private String groups_members_count;
        private String groups_name;
        /**
         * groups_is_created and groups_is_admins are flags held as text, so callers compare
         * strings rather than test booleans.
         */
        private String groups_is_created;
        private String groups_is_admins;
        private String groups_admins_count;
        private String groups_in_members;
        private String groups_admins_total;
        /**
         * Coordinates are strings; converting them with Double.parseDouble throws on null or
         * non-numeric text, so callers guard before parsing.
         */
        private String groups_latitude;
        private String groups_longitude;
        /**
         * The timestamp is also text and is never parsed or checked here.
         */
        private String groups_timestamp;
        private String groups_distance;
        private String groups_city;
        private String groups_avatar;
        private String groups_members_total;
        private String created_name;
        private String groups_type;
        private String created_uid;
        private String created_avatar;
        /**
         * The admin and member lists are shared by reference with whoever set them, so changes
         * through either side show in the other.
         */
        private List<BluedGroupAdminLists> groups_admins;
        private List<BluedGroupMembers> groups_members;

        public String getGroups_description() {
            return groups_description;
        }

        public String getGroups_gid() {
            return groups_gid;
        }

        public String getGroups_members_count() {
            return groups_members_count;
        }

        public String getGroups_name() {
            return groups_name;
        }

        public String getGroups_is_created() {
            return groups_is_created;
        }

        public String getGroups_is_admins() {
            return groups_is_admins;
        }

        public String getGroups_admins_count() {
            return groups_admins_count;
        }

        public String getGroups_in_members() {
            return groups_in_members;
        }

        public String getGroups_admins_total() {
            return groups_admins_total;
        }

        public String getGroups_latitude() {
            return groups_latitude;
        }

        public String getGroups_longitude() {
            return groups_longitude;
        }

        public String getGroups_timestamp() {
            return groups_timestamp;
        }

        public String getGroups_distance() {
            return groups_distance;
        }

        public String getGroups_city() {
            return groups_city;
        }

        public String getGroups_avatar() {
            return groups_avatar;
        }

        public String getGroups_members_total() {
            return groups_members_total;
        }

        public String getCreated_name() {
            return created_name;
        }

        public String getCreated_uid() {
            return created_uid;
        }

        public String getCreated_avatar() {
            return created_avatar;
        }

        public List<BluedGroupAdminLists> getGroups_admins() {
            return groups_admins;
        }

        public List<BluedGroupMembers> getGroups_members() {
            return groups_members;
        }

        public void setGroups_description(String groups_description) {
            this.groups_description = groups_description;
        }

        public void setGroups_gid(String groups_gid) {
            this.groups_gid = groups_gid;
        }

        public void setGroups_members_count(String groups_members_count) {
            this.groups_members_count = groups_members_count;
        }

        public void setGroups_name(String groups_name) {
            this.groups_name = groups_name;
        }

        public void setGroups_is_created(String groups_is_created) {
            this.groups_is_created = groups_is_created;
        }

        public void setGroups_is_admins(String groups_is_admins) {
            this.groups_is_admins = groups_is_admins;
        }

        public void setGroups_admins_count(String groups_admins_count) {
            this.groups_admins_count = groups_admins_count;
        }

        public void setGroups_in_members(String groups_in_members) {
            this.groups_in_members = groups_in_members;
        }

        public void setGroups_admins_total(String groups_admins_total) {
            this.groups_admins_total = groups_admins_total;
        }

        public void setGroups_latitude(String groups_latitude) {
            this.groups_latitude = groups_latitude;
        }

        public void setGroups_longitude(String groups_longitude) {
            this.groups_longitude = groups_longitude;
        }

        public void setGroups_timestamp(String groups_timestamp) {
            this.groups_timestamp = groups_timestamp;
        }

        public void setGroups_distance(String groups_distance) {
            this.groups_distance = groups_distance;
        }

        public void setGroups_city(String groups_city) {
            this.groups_city = groups_city;
        }

        public void setGroups_avatar(String groups_avatar) {
            this.groups_avatar = groups_avatar;
        }

        public void setGroups_members_total(String groups_members_total) {
            this.groups_members_total = groups_members_total;
        }

        public void setCreated_name(String created_name) {
            this.created_name = created_name;
        }

        public void setCreated_uid(String created_uid) {
            this.created_uid = created_uid;
        }

        public void setCreated_avatar(String created_avatar) {
            this.created_avatar = created_avatar;
        }

        /**
         * Replaces the admin list reference outright; the previous list is neither merged nor
         * copied.
         */
        public void setGroups_admins(List<BluedGroupAdminLists> groups_admins) {
            this.groups_admins = groups_admins;
        }

        public void setGroups_members(List<BluedGroupMembers> groups_members) {
            this.groups_members = groups_members;
        }

        /**
         * groups_type's accessors sit after the list accessors but read and replace the field the
         * same way as the rest.
         */
        public String getGroups_type() {
            return groups_type;
        }

        public void setGroups_type(String groups_type) {
            this.groups_type = groups_type;
        }
    }
}
