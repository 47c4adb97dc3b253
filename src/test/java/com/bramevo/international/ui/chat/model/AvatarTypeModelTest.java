/*
 * Writes an AvatarTypeModel holding a Privacy (with a PrivacyPhoto) and an Avatar through Java
 * serialization into a byte array. It reads the model back and requires the copy to equal the
 * original.
 */
package com.bramevo.international.ui.chat.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AvatarTypeModelTest {

    /** A model with its privacy (and its photo) and avatar set goes through serialization whole. */
    @Test
    public void modelWithPrivacyAndAvatarSerializes() throws Exception {
        Privacy privacy = new Privacy();
        privacy.setPrivacy_photos(new PrivacyPhoto());
        privacy.setPrivacy_status(1);
        Avatar avatar = new Avatar();
        avatar.setAvatar("https://img.example.com/a.png");
        AvatarTypeModel model = new AvatarTypeModel("tag", privacy, avatar);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // If any object reachable from the model is not Serializable, this throws
            // NotSerializableException and the test fails.
            out.writeObject(model);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // assertEquals uses the model's own equals to compare the copy with the original.
            assertEquals(model, in.readObject());
        }
    }
}
