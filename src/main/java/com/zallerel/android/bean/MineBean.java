package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.io.Serializable;

public class MineBean extends HttpResponse {


    /**
     * Null when the response has no user body; fields inside may also be null because they are
     * boxed.
     */
    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * id : 1
         * nickname :
         * avatar :
         * status : 1
         * is_binded : 1
         * invite_code : 247637
         * fans : 10
         * inviter_nickname : 上级昵称
         */

        public String id;
        public String mobile;
        public String nickname;
        public String avatar;
        public Integer status;
        /**
         * Any value other than 1 or 2 has no meaning here.
         */
        public Integer is_binded;//2-未绑定  1-已绑定
        public String invite_code;
        public Integer fans;
        public String inviter_nickname;

        public Integer history;//访问纪录总数
        public Integer collect;//有内容的收藏 数量
        public Integer subscribed;//收藏的订阅 数量
        public Integer published;//发布（直播+视频+帖子） 数量
        public Integer commented;//评论 数量
        public Integer create_group;//创建群聊
        public Integer add_friend;//添加好友
    }
}
