/*
 * Holds integer task flags, string reward descriptions, progress counters and a nested level
 * record, all as public fields. The nested TempUserEntityModel is a non-static inner class reached
 * through the TempUser field. Each of its instances is therefore tied to an enclosing
 * UserMyTaskEntityModel. The outer toString embeds the nested object's own toString.
 */
package com.example.ydcomment.entity.user;

import java.io.Serializable;

public class UserMyTaskEntityModel implements Serializable {
    public int taskQiandao; //:签到任务
    public int taskTucao;//:吐槽任务
    public int taskShuping;//:书评任务
    public int taskTuijianpiao;//:推荐票任务
    public int taskDingyue;//:订阅任务
    public int taskDashang;//:打赏任务
    public int taskShare;//”: 分享任务
    public int taskDone;//:任务完成状态
    /**
     * The reward fields are free-form strings, not numbers, so a caller that needs an amount from
     * them must parse it out of the text.
     */
    public String taskQiandaoExperience;//: 签到得  3  经验
    public String taskTucaoExperience;//: 吐槽得  2  经验
    public String taskShupingExperience;//: 书评得  4  经验
    public String taskTuijianpiaoExperience;//: 投推荐票得  2  经验
    public String taskDingyueExperience;//: 订阅得  2  经验
    public String taskDashangExperience;//: 打赏得  2  经验
    public String taskShareExperience;//: 分享得  2  经验
    public String taskDoneWsMoney;//: 完成全部任务奖励  5  纵横币
    public String taskDoneRecommendVotes;//: 完成全部任务奖励  2  推荐票
    public String taskDoneExperience;//: 完成全部任务奖励  5  经验
    public int progress;//: 1
    public int taskDaopian;//: 1
    public int nowExperience;//: 0

    /**
     * May be null; string concatenation in toString then prints TempUser=null instead of throwing.
     */
    public TempUserEntityModel TempUser;
    public UserMyTaskEntityModel() {
    }

    @Override
    public String toString()
    {
        // Leaves out taskDoneWsMoney, taskDoneRecommendVotes, taskDaopian and nowExperience, so
        // those four fields are never logged.
        return "UserMyTaskEntityModel{" +
                "taskQiandao=" + taskQiandao +
                ", taskTucao=" + taskTucao +
                ", taskShuping=" + taskShuping +
                ", taskTuijianpiao=" + taskTuijianpiao +
                ", taskDingyue=" + taskDingyue +
                ", taskDashang=" + taskDashang +
                ", taskShare=" + taskShare +
                ", taskDone=" + taskDone +
                ", taskQiandaoExperience='" + taskQiandaoExperience + '\'' +
                ", taskTucaoExperience='" + taskTucaoExperience + '\'' +
                ", taskShupingExperience='" + taskShupingExperience + '\'' +
                ", taskTuijianpiaoExperience='" + taskTuijianpiaoExperience + '\'' +
                ", taskDingyueExperience='" + taskDingyueExperience + '\'' +
                ", taskDashangExperience='" + taskDashangExperience + '\'' +
                ", taskShareExperience='" + taskShareExperience + '\'' +
                ", taskDoneExperience='" + taskDoneExperience + '\'' +
                ", progress=" + progress +
                ", TempUser=" + TempUser +
                '}';
    }

    /**
     * As an inner class it is created with outer.new TempUserEntityModel(). Java serialization of
     * an instance also writes its enclosing UserMyTaskEntityModel.
     */
    public class TempUserEntityModel implements Serializable
    {
        public int level;//: 0
        public int experience;//: 0
        public String miaoshu;//: 等级不知，请看你就不知道

        public TempUserEntityModel() { }

        @Override
        public String toString() {
            // Quotes the int fields as well as the string, so level 0 and experience 5 print as
            // level='0', experience='5'.
            return "TempUserEntityModel{" +
                    "level='" + level + '\'' +
                    ", experience='" + experience + '\'' +
                    ", miaoshu='" + miaoshu + '\'' +
                    '}';
        }
    }
}
