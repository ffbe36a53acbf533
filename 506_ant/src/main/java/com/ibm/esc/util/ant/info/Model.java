/*
 * Base node of the parsed model, holding a description, an id, an idref, a reference flag and a
 * referenced model. PublishModel, SubscribeModel and SystemModel extend it with child arrays. The
 * strings start empty rather than null and the referenced model starts null, but every setter
 * accepts any value, null included.
 */
package com.ibm.esc.util.ant.info;

public class Model {
    protected String description;
    protected String id;
    protected String idref;
    protected Model referenceModel;
    protected boolean reference;

    public Model() {
        super();

        description = "";
        id = "";
        referenceModel = null;
        idref = "";
        reference = false;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getIdref() {
        return idref;
    }

    public Model getReferenceModel() {
        return referenceModel;
    }

    public boolean isReference() {
        return reference;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdref(String idref) {
        this.idref = idref;
    }

    public void setReference(boolean reference) {
        this.reference = reference;
    }

    public void setReferenceModel(Model referenceModel) {
        this.referenceModel = referenceModel;
    }
}
