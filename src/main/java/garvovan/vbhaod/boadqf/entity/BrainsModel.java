package garvovan.vbhaod.boadqf.entity;

/**
 * One riddle: the question and its answer.
 */
public class BrainsModel {

    /**
     * Position in its file, counted from 1 by BrainsRepository.
     */
    public long id;
    public String content;
    public String answer;

    public BrainsModel(long id, String content, String answer) {
        this.id = id;
        this.content = content;
        this.answer = answer;
    }
}
